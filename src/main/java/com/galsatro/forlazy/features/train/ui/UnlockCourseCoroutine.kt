/*
 * Unlocks the current day's course after a successful rewarded ad, stores the unlock and refreshes
 * the activity.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger
import com.galsatro.forlazy.framework.ext.awaitRewardedAd
import com.galsatro.forlazy.framework.ext.isSuccess

class UnlockCourseCoroutine(private val activity: TrainIntroActivity) {
    suspend fun run() {
        // If the ad result is not a success, nothing is shown, stored or refreshed.
        if (awaitRewardedAd(activity, 1213).isSuccess()) {
            activity.guideHelper.show(activity, activity.tag)
            EventLogger.logBehavior("workoutlist_oneday_unlockclick", activity.currentDay.title.toString())

            // The day title is the preference key, so days that share a title share one unlock.
            activity.getSharedPreferences("train_single_course_lock", 0)
                .edit().putBoolean(activity.currentDay.title, true).apply()

            // The UI refresh runs only after the preference write has been queued.
            activity.updateButtons()
            activity.setupActionList()
        }
    }

}
