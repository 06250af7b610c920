/*
 * Routes an analytics event bundle to one of two receivers depending on the event's origin.
 */
package crashlytics;

import analyticsevents.AnalyticsEventReceiver;
import analyticsevents.CrashlyticsEventReceiver;
import analyticsevents.FallbackEventReceiver;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Objects;

// 事件监听器
public final class AnalyticsEventListener {

    public CrashlyticsEventReceiver crashlyticsListener;
    public FallbackEventReceiver fallbackListener;

    public final void handleEvent(@Nullable Bundle notificationExtras) {
        Locale locale = Locale.US;
        Objects.toString(notificationExtras);
        int logLevel = 2;

        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", logLevel);

        // A null bundle, or one with no string under "name", ends the call without invoking any
        // receiver.
        String eventName = notificationExtras != null ? notificationExtras.getString("name") : null;
        if (eventName != null) {
            Bundle params = notificationExtras.getBundle("params");

            // Missing params become an empty Bundle, so the origin lookup and the receiver both
            // get a non-null argument.
            if (params == null) {
                params = new Bundle();
            }
            AnalyticsEventReceiver listener;
            String origin = params.getString("_o");
            // Only the exact origin "clx" selects the crashlytics receiver; e.g. params with
            // _o="app" or with no _o key go to the fallback receiver.
            boolean isCrash = "clx".equals(origin);

            if (isCrash) {
                listener = this.crashlyticsListener;
            } else {
                listener = this.fallbackListener;
            }
            // An unset receiver silently drops the event.
            if (listener != null) {
                listener.onEvent(eventName, params);
            }
        }
    }
}
