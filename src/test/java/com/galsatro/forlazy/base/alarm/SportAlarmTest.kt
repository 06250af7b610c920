package com.galsatro.forlazy.base.alarm

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.common.SportAlarmTime
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** The daily workout reminder: set for the chosen time, and set again for the next day when it fires. */
@RunWith(RobolectricTestRunner::class)
class SportAlarmTest {

    private fun at(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    @Test
    fun theReminderIsSetForItsTimeAndForTheNextDayOnceItHasFired() {
        // The scheduler's Calendar reads the machine's clock, which the shadow clock doesn't move: a
        // zone where it is now 06:00 puts 07:30 later today, whatever the hour the test runs at.
        val zone = TimeZone.getDefault()
        val day = Duration.ofDays(1).toMillis()
        val offset = Math.floorMod(Duration.ofHours(18).toMillis() - System.currentTimeMillis(), day) - day / 2
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "06:00"))
        try {
            remindsAtItsTimeThenTomorrow()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun remindsAtItsTimeThenTomorrow() {
        // The scheduler is a process-wide singleton that keeps the context it was first made with.
        val context = AlarmScheduler.getInstance(RuntimeEnvironment.getApplication()).appContext
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        NotificationIntervals.setSportAlarmNotificationEnabled(true)

        // The time picker's confirm stores the time, which sets the alarm anew.
        SportAlarmTime.setTime(7, 30)
        val first = alarms.peekNextScheduledAlarm()!!
        val firstAt = at(first.triggerAtTime)
        assertEquals(7, firstAt[Calendar.HOUR_OF_DAY])
        assertEquals(30, firstAt[Calendar.MINUTE])
        assertTrue(first.triggerAtTime > System.currentTimeMillis())
        assertTrue(first.triggerAtTime - System.currentTimeMillis() <= Duration.ofDays(1).toMillis())

        // At 07:30 the alarm's broadcast reaches AlarmReceiver, which sets tomorrow's.
        ShadowSystemClock.advanceBy(Duration.ofMillis(first.triggerAtTime - System.currentTimeMillis()))
        alarms.fireAlarm(first)
        shadowOf(Looper.getMainLooper()).idle()
        val next = alarms.peekNextScheduledAlarm()!!
        val nextAt = at(next.triggerAtTime)
        firstAt.add(Calendar.DATE, 1)
        assertEquals(firstAt[Calendar.DAY_OF_YEAR], nextAt[Calendar.DAY_OF_YEAR])
        assertEquals(7, nextAt[Calendar.HOUR_OF_DAY])
        assertEquals(30, nextAt[Calendar.MINUTE])
    }
}
