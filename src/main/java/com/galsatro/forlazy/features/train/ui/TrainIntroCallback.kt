/*
 * Function object whose behaviour depends on actionType: 0 may log a workout-list entry event, and
 * any other value may report a launch. It reads intent extras, the activity back stack and
 * attached dialogs from the given activity. It also sets the activity's enterEventSent flag, so
 * the entry event is not logged again while that flag stays true.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger
import com.blankj.utilcode.util.ActivityUtils
import com.galsatro.forlazy.features.train.dialog.TrainDayIntroDialog
import com.galsatro.forlazy.features.train.dialog.TrainZoomBottomDialog
import analytics.report.EventReporter

class TrainIntroCallback(
    private val actionType: Int,
    private val activity: TrainIntroActivity
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                // openDayDialogOnStart defaults to false and isTrackEnterPoint defaults to true,
                // so an intent without the second extra still counts as tracked.
                if (activity.intent.getBooleanExtra("openDayDialogOnStart", false)
                    && activity.intent.getBooleanExtra("isTrackEnterPoint", true)
                    && !activity.enterEventSent) {
                    EventLogger.logBehavior("workoutlist_enter", null)
                    activity.enterEventSent = true
                }
            }
            else -> {
                val isInTrainGuide = ActivityUtils.isActivityExistsInStack(TrainActionActivity::class.java)
                val isInTrainResult = ActivityUtils.isActivityExistsInStack(TrainResultActivity::class.java)
                val isInNotifyDialog = activity.supportFragmentManager.findFragmentByTag(TrainDayIntroDialog::class.java.simpleName) != null
                val isInAlarmDialog = activity.supportFragmentManager
                    .findFragmentByTag(TrainZoomBottomDialog::class.java.simpleName) != null
                // A home launch means none of TrainActionActivity, TrainResultActivity or the two
                // tagged dialogs is present.
                val isHomeLaunch = !isInTrainGuide && !isInNotifyDialog && !isInAlarmDialog && !isInTrainResult

                // A launch is reported when this activity is on top, even if those screens exist,
                // or when none of them exists.
                if (ActivityUtils.getTopActivity() == activity || isHomeLaunch) {
                    EventReporter.reportLaunch()
                }
            }
        }
    }

}
