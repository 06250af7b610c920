/*
 * After one second, polls every second until neither the splash ad is visible nor
 * AdShowManager.sInitialized is set. It then returns unless the holder is active, a flag
 * disableRateDialog sets after two seconds. Finally, on the main thread, it shows the rate dialog
 * only when the train limit is zero.
 */
package com.galsatro.forlazy.features.train.controller

import com.galsatro.forlazy.base.templatemodel.RateDialogPrefs
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.SplashAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import launcher.AdLauncherHolder

internal suspend fun startRateDialogJob(holder: CoroutineJobHolder) {
    delay(1_000L)

    while (
        SplashAdController.splashVisible ||
        AdShowManager.sInitialized
    ) {
        delay(1000)
    }

    if (!holder.active) {
        return
    }

    withContext(Dispatchers.Main) {
        val shouldShowRate = AdLauncherHolder.getInstance().getTrainLimit() == 0

        if (shouldShowRate) {
            RateDialogPrefs.showRateDialogIfNeeded()
        }
    }

}
