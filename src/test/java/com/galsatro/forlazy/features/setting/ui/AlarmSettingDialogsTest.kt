package com.galsatro.forlazy.features.setting.ui

import android.app.AlarmManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.features.setting.R
import com.galsatro.forlazy.features.setting.widget.diag.AlarmTurnOffDialog
import com.galsatro.forlazy.features.setting.widget.diag.TimeChooseDialog2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/**
 * The workout reminder page: its time row's picker sets the reminder for the picked time (12-hour
 * clock, PM adds 12), and its turn-off dialog switches the reminder off.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingDialogsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun thePickedTimeSetsTheReminderAndTurnOffSwitchesItOff() {
        val app = RuntimeEnvironment.getApplication()
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "12")
        NotificationIntervals.setSportAlarmNotificationEnabled(false)
        val activity = Robolectric.buildActivity(AlarmSettingActivity::class.java).setup().get()
        val binding = activity.requireBinding()
        assertEquals(app.getString(R.string.key_alarm_no_set), binding.actionText.text.toString())

        idle()
        binding.firstLayout.performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag(TimeChooseDialog2::class.java.simpleName) as TimeChooseDialog2
        picker.binding!!.apply {
            numberPicker2.value = 6
            numberPicker3.value = 45
            numberPicker1.value = 1
            textView1.performClick()
        }
        idle()

        val alarms = shadowOf(AlarmScheduler.getInstance(app).appContext.getSystemService(AlarmManager::class.java))
        val at = Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }
        assertEquals(18, at[Calendar.HOUR_OF_DAY])
        assertEquals(45, at[Calendar.MINUTE])
        assertEquals("06:45 " + app.getString(R.string.lib_setting_pm), binding.actionText.text.toString())
        assertEquals(View.VISIBLE, binding.titleText.visibility)

        binding.titleText.performClick()
        idle()
        val turnOff = activity.supportFragmentManager.findFragmentByTag(AlarmTurnOffDialog::class.java.simpleName) as AlarmTurnOffDialog
        turnOff.binding!!.secondText.performClick()
        idle()
        assertFalse(NotificationIntervals.isSportAlarmNotificationEnabled())
        assertEquals(View.GONE, binding.titleText.visibility)
        assertEquals(app.getString(R.string.key_alarm_no_set), binding.actionText.text.toString())
    }
}
