/*
 * Lets the user pick the sport alarm time with TimeChooseDialog2, which is set up through static
 * fields before an instance is shown. The suspending extension hands the stored time and a
 * listener to the dialog and then waits. The class wraps that extension as a coroutine body, and
 * onTimeSet stores a picked time and switches the alarm on.
 */
package com.galsatro.forlazy.features.setting.ui

import android.text.format.DateFormat
import android.view.View
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.common.SportAlarmTime
import com.galsatro.forlazy.features.setting.widget.diag.TimeChooseDialog2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BooleanResumeCallback

// Shows the time picker dialog and suspends until the dialog resumes the continuation.
internal suspend fun AlarmSettingActivity.ShowTimePickerCoroutine() {
        // Read once, before the dialog is set up, so the listener and the dialog both get the same
        // stored values.
        val hours = SportAlarmTime.hours
        val minutes = SportAlarmTime.minutes
        suspendCancellableCoroutine<Unit> { x1 ->
            val p1 = AlarmTimeInvoker(hours, minutes, this@ShowTimePickerCoroutine)
            TimeChooseDialog2.timeListener = p1
            TimeChooseDialog2.hour = hours
            TimeChooseDialog2.minute = minutes
            // Use 12-hour format unless the user is on 24-hour
            if (hours >= 12 && !DateFormat.is24HourFormat(this)) {
                // For example, 15:30 on a 12-hour device gives hour 3 with amPm 1.
                TimeChooseDialog2.hour = hours - 12
                TimeChooseDialog2.amPm = 1
            } else {
                // Morning hours, and every hour on a 24-hour device, keep their value; for
                // example, 9 stays 9.
                TimeChooseDialog2.amPm = 0
            }
            TimeChooseDialog2.pendingContinuation = BooleanResumeCallback(x1, 1)
            // Earlier picker dialogs are dismissed before the new one is shown.
            ArrayList<TimeChooseDialog2>().run {
                supportFragmentManager.fragments.forEach { if (it is TimeChooseDialog2) add(it) }
                forEach { it.dismissAllowingStateLoss() }
            }
            TimeChooseDialog2().show(supportFragmentManager, TimeChooseDialog2::class.java.simpleName)
        }
    }

/** The picker as the alarm row's click launches it (ClickHandler 5): a coroutine body over [ShowTimePickerCoroutine]. */
class ShowTimePickerCoroutine(
    private val activity: AlarmSettingActivity,
    private val completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs the body directly on the given continuation without dispatching. The result is
     * COROUTINE_SUSPENDED while the dialog is still open, or the body's result if it finished
     * right away.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
        activity.ShowTimePickerCoroutine()
    }.startCoroutineUninterceptedOrReturn(continuation)
}

internal fun AlarmSettingActivity.onTimeSet(
    storedHour: Int,
    storedMinute: Int,
    pickedHour: Int,
    pickedMinute: Int,
) {
    // Stores only when the time changed or the alarm was off. For example, with 7:00 stored, 7:00
    // picked and the alarm on, nothing happens.
    if (storedHour != pickedHour || storedMinute != pickedMinute || !NotificationIntervals.isSportAlarmNotificationEnabled()) {
        // A stored time also turns the alarm back on and shows the title that AlarmTurnOffCallback
        // hides.
        NotificationIntervals.setSportAlarmNotificationEnabled(true)
        binding.titleText.visibility = View.VISIBLE
        SportAlarmTime.setTime(pickedHour, pickedMinute)

        updateTimeText()
        updateToggleViews()
    }
}
