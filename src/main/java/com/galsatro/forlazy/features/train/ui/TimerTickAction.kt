/*
 * Used as the animation-end action. When the rest screen is still visible, it adds 30 seconds to
 * the extra timer and the rest counter, then schedules a refresh one second later.
 */
package com.galsatro.forlazy.features.train.ui

class TimerTickAction(val activity: TrainActionActivity) : () -> Unit {
    override fun invoke() {
        if (activity.binding.restLayout.restContainer.visibility != android.view.View.VISIBLE) {
            return
        }
        // Extend the rest by 30 seconds
        activity.timerExtra.remainingMillis += 1000 * 30.0f
        activity.restSeconds += 30.0f
        activity.uiHandler.postDelayed(TrainActionRefreshRunnable(activity), 1000L)
    }
}
