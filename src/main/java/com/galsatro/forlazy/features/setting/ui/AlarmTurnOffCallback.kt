/*
 * Turns the sport alarm off when invoked: logs the event, disables the alarm notification and
 * hides the title text, then refreshes the activity's time and toggle views.
 */
package com.galsatro.forlazy.features.setting.ui

import analytics.EventLogger
import android.view.View
import com.galsatro.forlazy.base.common.NotificationIntervals

internal class AlarmTurnOffCallback(val activity: AlarmSettingActivity) : ()->Unit{
    override fun invoke() {
        EventLogger.logBehavior("workoutlist_enter_alarm_turnoff_done", null)
        NotificationIntervals.setSportAlarmNotificationEnabled(false)
        activity.binding.titleText.visibility = View.GONE
        activity.updateTimeText()
        activity.updateToggleViews()
    }
}
