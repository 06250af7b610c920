/*
 * Shows a one-time reminder dialog preset to the stored sport alarm time and logs an analytics
 * event from each of its three callbacks.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.common.SportAlarmTime
import app.reminder.OnceReminderDialog

internal class TrainPreviewAlarmPromptCoroutine(private val activity: TrainPreviewSaveUserActivity) {

    suspend operator fun invoke() {
        // alarmShowState is cleared before the dialog appears, whatever the user then chooses.
        activity.alarmShowState = false
        OnceReminderDialog.showOnceReminder(
            activity.supportFragmentManager,
            activity,
            SportAlarmTime.hours,
            SportAlarmTime.minutes,
            activity.getString(R.string.train_guide_set_time),
            true,
            "train_preview_save_user_alarm_show_state",
            {
                EventLogger.logBehavior("workoutlist_firstworkout_retain_time", null)
            },
            { dialog, hour, minute ->
                EventLogger.logBehavior("workoutlist_firstworkout_retain_timex", null)
                // Only this callback, which receives the chosen time, refreshes the activity's
                // time text.
                activity.updateTimeText()
            },
            {
                // Logs the same event name as the time-chosen callback but leaves the time text as
                // it is.
                EventLogger.logBehavior("workoutlist_firstworkout_retain_timex", null)
            }
        )
    }
}
