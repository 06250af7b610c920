/*
 * Sends app behaviour and ad events to analytics back ends. logBehavior goes to EventSender and
 * Firebase and is filtered by the shared disabledEvents list. logEventWithParams goes to AppsFlyer
 * and Firebase, and logEvent unpacks a JSON report into it.
 */
package analytics

import android.os.Bundle
import com.google.gson.JsonObject
import android.text.TextUtils
import app.stats.EventSender
import analytics.report.ReportManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.galsatro.forlazy.base.common.Ktx

// Event logger that can opt out unwanted events.
object EventLogger {
    /** Set when a recipe knowledge push is opened; its landing logs the recipe visit once and clears it. */
    @JvmField
    var recipePushPending = false;

    /**
     * Entries match exactly: "behavior${all}" drops every call for that behavior, and a bare
     * behavior name drops only calls without a sub id. "behavior${base}" or a full "behavior_sub"
     * id keeps the event but reports its id as "null".
     */
    @JvmField
    var disabledEvents: List<String> = emptyList();

    @JvmStatic
    fun logBehavior(behavior: String, subBehaviorId: String?) {
        var logID = if (!TextUtils.isEmpty(subBehaviorId)) {
            "${behavior}_${subBehaviorId}";
        } else {
            // A null sub id turns into the text "null" here.
            subBehaviorId.toString();
        };
        if (disabledEvents.isNotEmpty()) {
            if (disabledEvents.contains("${behavior}\${all}") ||
                disabledEvents.contains(behavior) && TextUtils.isEmpty(subBehaviorId)
            ) {
                return;
            }
            if (disabledEvents.contains("${behavior}\${base}")) {
                logID = "null";
            }
            // Example: behavior "tap" with sub id "home" gives "tap_home". If that is listed, the
            // event is still sent and only the report id changes.
            if (disabledEvents.contains(logID)) {
                logID = "null";
            }
        }
        val reportItem = ReportManager.buildPayload(logID, null)
        EventSender.instance.send(behavior, reportItem, 0, false);
        val params = Bundle();
        params.putString("sub_behavior_id", subBehaviorId);
        subBehaviorId?.let { ID ->
            params.putString("sub_behavior_id", ID);
        }

        FirebaseAnalytics.getInstance(Ktx.app).logEvent(behavior, params);
    }

    @JvmStatic
    fun logEventWithParams(eventName: String, eventValue: Map<String, Any?>) {
        AppsFlyerLib.getInstance().logEvent(Ktx.app, eventName, eventValue);
        val analytics = FirebaseAnalytics.getInstance(Ktx.app)
        val bundle = Bundle();
        // Values that are neither String nor Double, null included, are left out of the Firebase
        // bundle, while AppsFlyer gets the whole map.
        for ((k, v) in eventValue) {
            if (v is String) {
                bundle.putString(k, v)
            } else if (v is Double) {
                bundle.putDouble(k, v)
            }
        }
        analytics.logEvent(eventName, bundle)
    }

    /**
     * An ad layer report: "vo9a" names the event, the other keys are its values.
     */
    @JvmStatic
    fun logEvent(event: JsonObject) {
        val name = event.get("vo9a")?.asString ?: return
        // Non-string JSON values are passed as their JSON text, so every value reaches Firebase as
        // a String.
        logEventWithParams(name, event.entrySet().filter { it.key != "vo9a" }.associate { it.key to it.value.let { v -> if (v.isJsonPrimitive && v.asJsonPrimitive.isString) v.asString else v.toString() } })
    }
}
