package com.galsatro.forlazy.features.setting.ui

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import com.galsatro.forlazy.app.bornSonPage.SettingModuleImpl
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.NotificationIntervals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sport alarm's ringtone row, on the alarm page the setting module opens: the row opens the
 * system picker, a picked sound is stored as the alarm's ringtone, a cancelled pick keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmRingtoneTest {

    @Test
    fun aPickedSoundBecomesTheSportAlarmsRingtone() {
        val app = RuntimeEnvironment.getApplication()
        NotificationIntervals.setSportAlarmNotificationEnabled(true)
        SettingModuleImpl().openAlarmSetting(app, false)
        val activity = Robolectric.buildActivity(AlarmSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val stored = AlarmScheduler.getInstance(activity).sportRingtoneUri

        fun openPicker(): Intent {
            // The row drops taps within 500 ms of the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.requireBinding().secondLayout.performClick()
            return shadowOf(activity).nextStartedActivityForResult.intent
        }

        val cancelled = openPicker()
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, cancelled.action)
        shadowOf(activity).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        assertNull(stored.getStoredValue())

        val sound = Uri.parse("content://media/internal/audio/media/7")
        shadowOf(activity).receiveResult(
            openPicker(), Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound),
        )
        assertEquals(sound.toString(), stored.getStoredValue())
    }
}
