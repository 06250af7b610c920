/*
 * Shows the training reminder time picker unless its stored shown flag is set, suspends until the
 * dialog answers, then refreshes the activity's day state. The hour and minute come from the sport
 * alarm time and reach the dialog through static fields, converted to 12-hour form when the device
 * uses it.
 */
package com.galsatro.forlazy.features.train.ui

import android.text.format.DateFormat
import com.galsatro.forlazy.base.common.SportAlarmTime
import com.galsatro.forlazy.base.extention.addFragmentSafely
import kotlinx.coroutines.suspendCancellableCoroutine
import app.reminder.BooleanCallback
import app.reminder.TrainReminderDialog

class TimePickerCoroutine(private val activity: TrainIntroActivity) {
    suspend fun run() {
        val fm = activity.supportFragmentManager
        val hour = SportAlarmTime.hours
        val minute = SportAlarmTime.minutes

        // When the flag is already true, no dialog appears and only the day state is refreshed.
        if (!TrainReminderDialog.isShowStore.getStoredValue()) {
            suspendCancellableCoroutine<Boolean> { cont ->
                TrainReminderDialog.selectedHour = hour
                TrainReminderDialog.selectedMinute = minute
                // For example, 18:30 on a 12-hour device gives selectedHour 6 and selectedAmPm 1;
                // morning hours leave selectedAmPm unchanged.
                if (hour >= 12 && !DateFormat.is24HourFormat(activity)) {
                    TrainReminderDialog.selectedHour = hour - 12
                    TrainReminderDialog.selectedAmPm = 1
                }

                // Resumes this coroutine once the dialog reports its result
                TrainReminderDialog.onConfirm = BooleanCallback(cont)
                // Any reminder dialogs still attached are dismissed first, so only the new one
                // remains.
                fm.fragments.filterIsInstance<TrainReminderDialog>()
                    .forEach { it.dismissAllowingStateLoss() }

                val dialog = TrainReminderDialog()
                // After a state save nothing is added, and cont then resumes only through
                // onConfirm or cancellation.
                if (!fm.isStateSaved) {
                    dialog.addFragmentSafely(fm)
                }
            }
        }

        activity.refreshDayState(activity.currentDay.itemType == 1)
    }
}
