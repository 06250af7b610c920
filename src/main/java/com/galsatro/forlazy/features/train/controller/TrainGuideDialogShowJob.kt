/*
 * Waits until no splash ad is visible and AdShowManager.sInitialized is false, then on the main
 * thread shows the train guide dialog once. It shows only when the train limit is 0, the trigger
 * flag is true and the shown flag is still false.
 */
package com.galsatro.forlazy.features.train.controller

import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.SplashAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import launcher.AdLauncherHolder

object TrainGuideDialogShowJob {
    suspend fun startTrainGuideDialogJob(dialogShowCall: (suspend () -> Unit)?) {
        // 每 500ms 轮询一次，直到两个广告标志都为 false
        while (true) {
            if (!SplashAdController.splashVisible && !AdShowManager.sInitialized) {
                break
            }
            delay(500)
        }
        withContext(Dispatchers.Main) {
            if (AdLauncherHolder.getInstance().getTrainLimit() != 0) {
                return@withContext
            }
            if (TrainGuideDialogState.triggerPref.getStoredValue().not()) {
                return@withContext
            }
            if (TrainGuideDialogState.showPref.getStoredValue()) {
                return@withContext
            }
            dialogShowCall?.invoke()
            // The shown flag is set even when dialogShowCall is null, so later runs return early.
            TrainGuideDialogState.showPref.setStoredValue(true)
        }
    }
}
