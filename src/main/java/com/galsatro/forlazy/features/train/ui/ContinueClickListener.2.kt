/*
 * Handles the continue button on the training intro screen. Taps within 500 ms of the last handled
 * one are dropped. Offline taps only show a network-error toast. Online taps report the workout
 * start, log the continue click, update revenue milestones and open the follow-along training page
 * with useRecord set.
 */
package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import analytics.EventLogger
import analytics.EventTracker
import business.BusinessReporter.Business.BusinessNo4
import com.galsatro.forlazy.R
import network.NetworkUtils
import app.ui.util.ToastHelper

class ContinueClickListener(
    private val target: LinearLayout,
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
            EventTracker.trackWorkoutStart(activity.plan.planId)
            BusinessNo4.onBusiness()
            // The one-day start event uses the current day's title and is sent only when the
            // screen is not in multiple-train mode.
            if (!activity.isMultipleTrain) {
                EventTracker.trackOneDayStart(activity.currentDay.title)
            }

            EventLogger.logBehavior("workoutlist_retention_continueclick", null)
            activity.trackRevenueMilestones()
            activity.openFollowTrainPage(useRecord = true)
        }
        // This runs in both branches, so an offline tap also blocks further taps for 500 ms.
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
