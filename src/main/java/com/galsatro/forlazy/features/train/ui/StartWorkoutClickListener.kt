/*
 * Handles the start-workout button behind a 500 ms debounce, and an offline tap only shows a
 * toast. An online tap first sets the click flag, accumulates revenue, logs the daily core-feature
 * event and updates milestones. It then takes one of three paths: multiple-train mode starts
 * training in a coroutine, an unlocked single course opens the follow-along page, and a locked
 * course shows the unlock popup.
 */
package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import analytics.EventTracker
import androidx.lifecycle.lifecycleScope
import business.BusinessReporter.Business.BusinessNo4
import com.galsatro.forlazy.R
import com.galsatro.forlazy.myads.event.AdEventTracker
import kotlinx.coroutines.launch
import network.NetworkUtils
import app.ui.util.ToastHelper

class StartWorkoutClickListener(
    private val target: FrameLayout,
    private val activity: TrainIntroActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - ((target.getTag(101010111) as? Long)
                ?: 0L) < 500L
        ) return

        if (!NetworkUtils.isOnline()) {
            ToastHelper.showStyledToast(activity, R.string.net_work_error)
        } else {
            AdEventTracker.clickStartPlanBtnFlag.setStoredValue(true)
            AdEventTracker.accumulateRevenue(0.0)
            AdEventTracker.logDailyOneTimeEvent("corefeature_use_24h")
            activity.trackRevenueMilestones()

            if (activity.isMultipleTrain) {
                EventTracker.trackWorkoutStart(activity.plan.planId)
                BusinessNo4.onBusiness()
                // This runs in the activity's lifecycleScope, which is cancelled when the activity
                // is destroyed.
                activity.lifecycleScope.launch {
                    activity.startTraining(false)
                }
            } else if (activity.isSingleCourseUnlocked) {
                EventTracker.trackWorkoutStart(activity.plan.planId)
                BusinessNo4.onBusiness()
                // Keep-watching is true only when the current day's itemType is 2, and false for
                // any other value.
                val showKeepWatching = activity.currentDay.itemType == 2
                activity.openFollowTrainPage(TrackCourseAction(activity), true, showKeepWatching)
            } else {
                activity.lifecycleScope.launch {
                    activity.showUnlockPopup()
                }
            }
        }
        // The time is stored whichever path ran, including the offline one.
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
