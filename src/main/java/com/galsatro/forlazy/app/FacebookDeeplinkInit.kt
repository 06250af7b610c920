/*
 * Reads a deferred app link from the Facebook SDK at startup and turns its jump query parameter
 * into a training plan target. initFacebookAnalysis first restores planKey from the
 * "train_wake_up" preferences, then hands an AppLinkHandler to the SDK, whose callback arrives
 * later. The handler maps jump values 1, 2 and 3 to a scroll target and plan index, keeps the jump
 * in TrainWakeUpStore, and logs success or failure.
 */
package com.galsatro.forlazy.app

import analytics.EventLogger
import android.content.Context
import com.facebook.applinks.AppLinkData
import com.galsatro.forlazy.fa.helper.TrainWakeUpStore
import com.galsatro.forlazy.features.train.controller.TrainPlanState

// filename: FacebookDeeplinkInit.kt
object FacebookDeeplinkInit {
    fun initFacebookAnalysis(app: App) {
        // A missing shouldScrollTo entry gives an empty planKey rather than null.
        TrainPlanState.planKey = app.getSharedPreferences("train_wake_up", Context.MODE_PRIVATE).getString("shouldScrollTo", "") ?: ""

        // 通过FacebookSdk在后台获取FacebookAppLink的信息
        AppLinkData.fetchDeferredAppLinkData(app, AppLinkHandler(app))
    }

    class AppLinkHandler(private val appInstance: App) : AppLinkData.CompletionHandler {

        // 获取到AppLink
        override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
            // A null link or a null target URI ends here with no event logged. Only an empty URI
            // string is logged as a failure.
            val uri = appLinkData?.targetUri ?: return
            if (uri.toString().isEmpty()) {
                EventLogger.logBehavior("deeplink_jump_jumpfaile", null)
                return
            }

            // 获取jump参数
            val jump = uri.getQueryParameter("jump")

            // For example, jump=2 saves scroll target "280005" and plan index 1. Any other value,
            // or no jump, saves nothing.
            if (jump != null) {
                when (jump) {
                    "1" -> {
                        TrainWakeUpStore.saveScrollTarget(appInstance, "280001")
                        TrainPlanState.planIndexPref.setStoredValue(0)
                    }
                    "2" -> {
                        TrainWakeUpStore.saveScrollTarget(appInstance, "280005")
                        TrainPlanState.planIndexPref.setStoredValue(1)
                    }
                    "3" -> {
                        TrainWakeUpStore.saveScrollTarget(appInstance, "280006")
                        TrainPlanState.planIndexPref.setStoredValue(2)
                    }
                }
            }

            // This second check sends a missing or unknown jump, such as "4", to the failure
            // event. Only 1 to 3 are stored in deeplinkJump and logged with their value.
            if (jump in listOf("1","2","3")) {
                TrainWakeUpStore.deeplinkJump = jump
                EventLogger.logBehavior("deeplink_jump_success", jump)
            } else {
                EventLogger.logBehavior("deeplink_jump_jumpfaile", null)
            }
        }
    }
}
