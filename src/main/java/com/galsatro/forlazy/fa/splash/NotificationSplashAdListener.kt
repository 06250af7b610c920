/*
 * Relays ad-loading callbacks back to a SplashDialogFragment. Progress reports drive the dialog's
 * progress bar, and the load result picks the next step. On success the dialog's ad load is
 * launched straight away. Otherwise a splash ad is shown in the dialog's container, and the same
 * launch happens when that ad closes or resets. UI work runs on the main dispatcher within the
 * dialog's lifecycle scope.
 */
package com.galsatro.forlazy.fa.splash

import analytics.EventLogger
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.mediation.DelayedTask
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.event.AdValueListener
import com.galsatro.forlazy.myads.mgr.AdLoadTracker
import com.galsatro.forlazy.myads.mgr.AdCache.mainHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NotificationSplashAdListener(
    private val dialog: SplashDialogFragment
) : AdValueListener {

    override fun onRevenue(progress: Double) {
        dialog.lifecycleScope.launch(Dispatchers.Main) {
            // Caps progress at 1.0 before scaling to percent: 0.4 gives 40, while 1.3 gives 100.
            val progressPercent = (if (progress >= 1.0) 1.0 else progress) * 100
            dialog.binding?.progressBar?.progress = progressPercent.toFloat()
        }
    }

    override fun onLoadResult(success: Boolean) {
        if (success) {
            SplashDialogFragment.launchAdLoad(dialog)
        } else {
            dialog.lifecycleScope.launch(Dispatchers.Main) {
                // With no binding, no splash ad is shown, and launchAdLoad is not reached from
                // this path.
                dialog.binding?.let { binding ->
                    dialog.adManager.showSplash(
                        dialog.requireActivity() as AppCompatActivity,
                        binding.adContainer,
                        object : AdLifecycleListener {
                            override fun onAdShown() {
                                // Only the loaded flag is set here; the loading flag is left as it
                                // is.
                                AdLoadTracker.getInstance().loaded.set(true)
                            }

                            override fun onAdClosed() {
                                // The behavior event is logged only when the install date is not
                                // today.
                                if (OneTimePrefs.isInstallDateNotToday()) {
                                    EventLogger.logBehavior("track_app_homein", "closeads")
                                }
                                SplashDialogFragment.launchAdLoad(dialog)
                                mainHandler.post(DelayedTask(4))
                                // Unlike onAdReset, closing also clears the recorded click flag,
                                // after the load launch and the task post.
                                AdLoadTracker.getInstance().clickRecorded = false
                            }

                            override fun onAdReset() {
                                if (OneTimePrefs.isInstallDateNotToday()) {
                                    EventLogger.logBehavior("track_app_homein", "noads")
                                }
                                SplashDialogFragment.launchAdLoad(dialog)
                                mainHandler.post(DelayedTask(4))
                            }
                        }
                    )
                }
            }
        }
    }
}
