/*
 * Relays ad-loading callbacks to SplashActivity, following the same steps as the dialog listener
 * but ending in navigation. Progress drives the activity's progress bar. A successful load
 * navigates to main at once, while a failed one shows a splash ad in the activity's container and
 * navigates once that ad is closed or reset. UI work runs on the main dispatcher in the activity's
 * lifecycle scope.
 */
package com.galsatro.forlazy.fa.splash

import analytics.EventLogger
import androidx.lifecycle.lifecycleScope
import ads.mediation.DelayedTask
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.event.AdValueListener
import com.galsatro.forlazy.myads.mgr.AdLoadTracker
import com.galsatro.forlazy.myads.mgr.AdCache.mainHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SplashActivityAdListener(private val activity: SplashActivity) : AdValueListener {

    override fun onRevenue(progress: Double) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Same clamp as the dialog listener: values at or above 1.0 fill the bar to 100.
            val progressPercent = (if (progress >= 1.0) 1.0 else progress) * 100
            activity.binding.progressBar?.progress = progressPercent.toFloat()
        }
    }

    override fun onLoadResult(success: Boolean) {
        if (success) {
            activity.navigateToMain()
        } else {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.adManager.showSplash(activity,
                    activity.binding.adContainer, object : AdLifecycleListener {
                        override fun onAdShown() {
                            // Both tracker flags are set to true here, not only loaded.
                            AdLoadTracker.getInstance().loading.set(true)
                            AdLoadTracker.getInstance().loaded.set(true)
                        }

                        override fun onAdClosed() {
                            // Closing and resetting both log only when the install date is not
                            // today, then navigate and post DelayedTask(4) on the main handler.
                            if (OneTimePrefs.isInstallDateNotToday()) {
                                EventLogger.logBehavior("track_app_homein", "closeads")
                            }
                            // The click flag is cleared before navigating, whereas the reset path
                            // leaves it untouched.
                            AdLoadTracker.getInstance().clickRecorded = false
                            activity.navigateToMain()
                            mainHandler.post(DelayedTask(4))
                        }

                        override fun onAdReset() {
                            if (OneTimePrefs.isInstallDateNotToday()) {
                                EventLogger.logBehavior("track_app_homein", "noads")
                            }
                            activity.navigateToMain()
                            mainHandler.post(DelayedTask(4))
                        }
                    })
            }
        }
    }
}
