/*
 * Maps an integer action id to the landing step run when a notification is opened. Ids 0 and 2
 * start a NotificationLandingDispatcher landing in a new MainScope, and id 3 runs the quiz landing
 * in the app-wide scope with the intent. Ids 1 and 4 load knowledge content for a fixed category
 * into the dialog's shared currentContent, call prepareLanding, then show
 * NotificationKnowledgeLandingDialog straight away. Every known id returns Unit.
 */
package com.galsatro.forlazy.features.notification.controller

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.extention.showDialog
import com.galsatro.forlazy.features.notification.landing.NotificationKnowledgeLandingDialog
import content.KnowledgeContentRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// Handles a notification landing action, chosen by actionId.
class ActionHandler(val actionId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * For ids 0 to 4, p1 must be a FragmentManager and p2 an Intent. The casts throw ClassCastException
     * otherwise, even where the intent is unused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (actionId) {
            0 -> {
                p1 as FragmentManager
                p2 as Intent
                // The MainScope is not kept anywhere, so nothing in this handler can cancel the
                // launched landing.
                MainScope().launch { NotificationLandingDispatcher.landingWater() }
                Unit
            }

            1 -> {
                val activity = p1 as FragmentManager
                p2 as Intent
                val content = KnowledgeContentRepository.findByCategory(NotificationType.WIDGET_TIPS_WATER)
                if (content != null) {
                    // When the lookup returns null, currentContent keeps whatever an earlier
                    // landing set, and the dialog is still shown.
                    NotificationKnowledgeLandingDialog.currentContent = content
                }
                NotificationLandingDispatcher.prepareLanding(activity)
                NotificationKnowledgeLandingDialog().showDialog(activity)
                Unit
            }

            2 -> {
                val activity = p1 as FragmentManager
                p2 as Intent
                MainScope().launch { NotificationLandingDispatcher.landingDiscoverPush(activity) }
                Unit
            }

            3 -> {
                val activity = p1 as FragmentManager
                val intent = p2 as Intent
                // This runs in the shared app scope rather than a new MainScope, and it is the
                // only branch that passes the intent on.
                CoroutineScopes.appScope.launch {
                    NotificationLandingDispatcher.landingMediaQuizFalse(intent, activity)
                }
                Unit
            }

            4 -> {
                val activity = p1 as FragmentManager
                p2 as Intent
                val content = KnowledgeContentRepository.findByCategory(NotificationType.MEDIA_KNOWLEDGE_SPORT)
                if (content != null) {
                    NotificationKnowledgeLandingDialog.currentContent = content
                }
                NotificationLandingDispatcher.prepareLanding(activity)
                NotificationKnowledgeLandingDialog().showDialog(activity)
                Unit
            }

            else -> {
                // Any other id returns the Boolean result of comparing the two arguments, so two
                // nulls give true.
                p1 == p2
            }
        }
    }
}
