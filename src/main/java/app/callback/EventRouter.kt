/*
 * Forwards callbacks from list clicks, Firebase tasks, consent-form loading, media3 analytics and
 * an ads request to helper methods, passing along a target and an extra fixed at construction.
 * Each callback casts both fields to the types it needs, and only invoke branches on kind.
 * resolveStoredValue reads a named value from a storage, deletes it once it has expired and sends
 * each load or parsing failure to an error collector taken from extra.
 */
package app.callback

import android.content.Intent
import android.view.View

import androidx.media3.common.AudioAttributes
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import analytics.EventLogger
import com.applovin.impl.d2_2
import com.applovin.impl.j2_2
import com.applovin.impl.k2_2
import com.applovin.impl.q6_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import course.CourseItem
import discover.DiscoverSlideUpPanel
import services.AppServices
import services.CourseNavigator
import utils.JsonConverter

import java.util.Collections

import kotlin.jvm.internal.Ref

import org.json.JSONException

import app.chain.z
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class EventRouter(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : N2.b_2.a_2,
    ListenerSet.Event<Any>,
    OnItemClickListener,
    OnCompleteListener<Any?>,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    k2_2.a_2 {

    /**
     * The target must be a DiscoverSlideUpPanel, whose lastClickTime is shared by every click on
     * the list. extra must be a Ref.ObjectRef holding a list of CourseItem that position indexes.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val slideUpPanel = target as DiscoverSlideUpPanel
        // Ignore clicks that follow the previous one within a second
        if (System.currentTimeMillis() - slideUpPanel.lastClickTime >= 1000L) {
            // The time is stored only when a click is accepted, so an ignored click does not
            // extend the window. Clicks at 0, 600 and 1100 ms open a course at 0 and 1100 ms.
            slideUpPanel.lastClickTime = System.currentTimeMillis()
            val courses = extra as Ref.ObjectRef<*>
            val courseId = ((courses.element as List<*>)[position] as CourseItem).getCourseId()
            EventLogger.logBehavior("discover_slideup_editorchoice_clickcourse", courseId.toString())
            (AppServices.navigator.get() as CourseNavigator).openCourse(
                view.context,
                JsonConverter.toJson((courses.element as List<*>)[position]),
                null
            )
        }
    }

    override fun execute(): Any? {
        return (target as p_2).c.d0(extra as F2.j_2)
    }

    override fun onComplete(task: Task<Any?>) {
        com.google.firebase.messaging.h_2.b(target as com.google.firebase.messaging.h_2, extra as Intent?, task)
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        com.applovin.impl.privacy.cmp.a_2.b(
            target as com.applovin.impl.privacy.cmp.a_2,
            extra as com.applovin.impl.privacy.cmp.a_2.a_3,
            formError
        )
    }

    /**
     * kind decides what extra must be: 2 PlaybackParameters, 3 AudioAttributes, 4 a list, and any
     * other kind DecoderCounters. target must always be an EventTime and listener an
     * AnalyticsListener.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            2 -> {
                val playbackParameters = extra as PlaybackParameters
                val analyticsListener = listener as AnalyticsListener
                DefaultAnalyticsCollector.U(target as AnalyticsListener.EventTime, playbackParameters, analyticsListener)
            }
            3 -> {
                val audioAttributes = extra as AudioAttributes
                val analyticsListener = listener as AnalyticsListener
                DefaultAnalyticsCollector.l0(target as AnalyticsListener.EventTime, audioAttributes, analyticsListener)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val items = extra as List<Nothing>
                val analyticsListener = listener as AnalyticsListener
                DefaultAnalyticsCollector.Y(target as AnalyticsListener.EventTime, items, analyticsListener)
            }
            else -> {
                val decoderCounters = extra as DecoderCounters
                val analyticsListener = listener as AnalyticsListener
                DefaultAnalyticsCollector.X(target as AnalyticsListener.EventTime, decoderCounters, analyticsListener)
            }
        }
    }

    override fun a(request: d2_2, response: j2_2) {
        q6_2.a(target as q6_2, extra as com.applovin.impl.sdk.k_2, request, response)
    }

    /**
     * The storage key adds a prefix to the name, so "theme" becomes "stored_value_theme".
     */
    fun resolveStoredValue(name: String): Any? {
        val storedValues = (target as com.yandex.div.core.expression.f_2).e
        val key = "stored_value_$name"
        val storageHolder = storedValues.a
        val loadResult = (storageHolder.value as com.yandex.div.storage.r).a(Collections.singletonList(key))
        val errorCollector = extra as com.yandex.div.core.view2.errors.b_2
        // Every load error goes to the collector before the result is checked, so errors are
        // reported even when the method returns null.
        for (error in loadResult.b) {
            errorCollector.a(error)
        }
        // A missing raw entry or an entry with no data returns null without reporting an error.
        val rawJson = z.A(loadResult.a) ?: return null
        val data = rawJson.data ?: return null
        // expiration_time is compared in epoch milliseconds with >=, so a value expiring at 1000
        // is already removed when the clock reads 1000.
        if (data.has("expiration_time")) {
            val expirationTime = data.getLong("expiration_time")
            // An expired value is removed from storage and treated as missing
            if (System.currentTimeMillis() >= expirationTime) {
                (storageHolder.value as com.yandex.div.storage.r)
                    .c(com.yandex.div.core.expression.storedvalues.d_2(key))
                return null
            }
        }
        // An unknown type name and a JSONException, such as a missing "type" field, each report an
        // error naming the value and yield null.
        val storedValue = try {
            val typeName = data.getString("type")
            val type = K6.c_2.h_2.a_2.a(typeName)
            if (type != null) {
                com.yandex.div.core.expression.storedvalues.c_2.a(data, type, name)
            } else {
                errorCollector.a(
                    com.yandex.div.core.expression.storedvalues.a_2(
                        "Stored value '" + name + "' declaration failed because of unknown type '" + typeName + "'",
                        null
                    )
                )
                null
            }
        } catch (e: JSONException) {
            errorCollector.a(
                com.yandex.div.core.expression.storedvalues.a_2(
                    "Stored value '" + name + "' declaration failed: " + e.message,
                    e
                )
            )
            null
        }
        return storedValue?.b()
    }
}
