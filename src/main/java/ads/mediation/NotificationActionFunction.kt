/*
 * Routes notification landing actions and two helpers through one two-argument function chosen by
 * kind. Kinds 1 and 3 dismiss landing dialogs on the FragmentManager; kinds 2, 4 and 5 launch a
 * coroutine that shows the landing action for their notification type, each intent carrying that
 * type's notification id. Kind 0 ranks two Methods by parameter types, and any other kind tests a
 * coroutine context element.
 */
package ads.mediation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher
import com.galsatro.forlazy.features.notification.controller.NotificationPendingIntents
import com.galsatro.forlazy.features.notification.controller.NotificationType
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NotificationActionFunction(val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            // Compares two methods by parameter types: 0 when all match, 1 when the first
            // differing parameter of the first method accepts the other's wrapper type, else -1.
            val source = p1 as Method
            val sink = p2 as Method
            val sParams = source.parameterTypes
            val tParams = sink.parameterTypes
            var result = 0
            // Each source parameter is read against the sink's at the same index, so sink needs at
            // least as many parameters; extra sink parameters are ignored.
            for (idx in sParams.indices) {
                val want = sParams[idx]
                val got = tParams[idx]
                if (want != got) {
                    val wb = ReflectionUtils.toWrapperClass(got)
                    // Both classes go through toWrapperClass first, so a null mapping for got
                    // gives -1.
                    val matched = wb != null && ReflectionUtils.toWrapperClass(want)?.isAssignableFrom(wb) == true
                    result = if (matched) 1 else -1
                    break
                }
            }
            result
        }
        1 -> {
            NotificationLandingDispatcher.dismissLandingDialogs(p1 as FragmentManager)
            Unit
        }
        2 -> {
            val activity = p1 as FragmentManager
            // Each call creates a new MainScope, so the dialog is shown on the main thread.
            MainScope().launch {
                ShowWidgetTipsRecipeDialog(activity).runIn(this)
            }
            Unit
        }
        3 -> {
            NotificationLandingDispatcher.dismissLandingDialogs(p1 as FragmentManager)
            Unit
        }
        4 -> {
            val activity = p1 as FragmentManager
            val intent = p2 as Intent
            // Unlike kinds 2 and 5, this launches in the shared CoroutineScopes.scope instead of a
            // new MainScope.
            CoroutineScopes.scope.launch {
                HandleMediaQuizTrue(intent, activity).runIn(this)
            }
            Unit
        }
        5 -> {
            val activity = p1 as FragmentManager
            MainScope().launch {
                ShowKnowledgeRecipeDialog(activity).runIn(this)
            }
            Unit
        }
        else -> {
            val flag = p1 as Boolean
            val el = p2 as CoroutineContext.Element
            // Works as a fold step over context elements: once the accumulator is true it stays
            // true, so the result is true if any element is copyable.
            if (flag || el is CopyableThreadContextElement<*>) true else false
        }
    }
}

// The landing actions of cases 2, 4 and 5 stand in NotificationLandingDispatcher's own table;
// these run the entry for their type through its public showLandingAction.
class ShowWidgetTipsRecipeDialog(val fm: FragmentManager) {
    fun runIn(scope: CoroutineScope) = NotificationLandingDispatcher.showLandingAction(fm, landingIntent(NotificationType.WIDGET_TIPS_RECIPE))
}

class ShowKnowledgeRecipeDialog(val fm: FragmentManager) {
    fun runIn(scope: CoroutineScope) = NotificationLandingDispatcher.showLandingAction(fm, landingIntent(NotificationType.KNOWLEDGE_RECIPE))
}

// The media quiz notification's intent carries the media id the answer is read from.
class HandleMediaQuizTrue(val intent: Intent, val fm: FragmentManager) {
    /**
     * The incoming intent is copied, so the extra is added to a new Intent and the caller's intent
     * is left unchanged.
     */
    fun runIn(scope: CoroutineScope) = NotificationLandingDispatcher.showLandingAction(fm, landingIntent(NotificationType.MEDIA_QUIZ_TRUE, Intent(intent)))
}

/**
 * A type missing from notificationIds puts -1 as the landing id; putExtra returns the same intent
 * it writes to.
 */
private fun landingIntent(type: NotificationType, intent: Intent = Intent()): Intent =
    intent.putExtra("landing_notification_id", NotificationPendingIntents.notificationIds[type] ?: -1)
