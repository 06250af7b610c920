package com.galsatro.forlazy.features.notification.controller

import android.Manifest
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.common.SportAlarmTime
import com.galsatro.forlazy.features.train.idleUntil
import com.galsatro.forlazy.features.train.storeTwoDayPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The workout alarm set in the settings fires: its broadcast reaches AlarmReceiver, which starts
 * the alarm service in the foreground with the workout reminder id; the service posts the
 * reminder the code builds, titled with the alarm's time. Native graphics decode its picture as a
 * device does (a drawable that is no bitmap decodes to null).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportAlarmReminderTest {

    @Test
    fun theFiredWorkoutAlarmStartsTheAlarmServiceWhichPostsTheReminder() {
        val app = RuntimeEnvironment.getApplication()
        // The reminder names the day of the current plan (the hidden plan assets are not shipped).
        storeTwoDayPlan()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Reminders go out while the app is not in front.
        val process = RunningAppProcessInfo(app.packageName, 1, null)
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        // The scheduler is a process-wide singleton that keeps the context it was first made with.
        val scheduler = AlarmScheduler.getInstance(app)
        scheduler.saveSportRingtoneEnabled(true)
        NotificationIntervals.setSportAlarmNotificationEnabled(true)
        SportAlarmTime.setTime(7, 30)
        val alarms = shadowOf(scheduler.appContext.getSystemService(AlarmManager::class.java))

        // At that time Android sends the alarm's broadcast.
        app.sendBroadcast(shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent)
        var started: Intent? = null
        idleUntil { started = shadowOf(app).nextStartedService; started != null }
        val id = NotificationPendingIntents.notificationIds[NotificationType.ALARM_SPORT]!!
        assertEquals(NotificationAlarmSportService::class.java.name, started!!.component!!.className)
        assertEquals(id, started!!.getIntExtra("notification_id", -1))

        // Android starts the service with that intent.
        val service = Robolectric.buildService(NotificationAlarmSportService::class.java, started).create().startCommand(0, 1)
        val posted = { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id) }
        idleUntil { posted()?.extras?.getCharSequence("android.text")?.contains("07:30") == true }
        assertTrue(posted()!!.extras.getCharSequence("android.text").toString().contains("07:30"))
        service.destroy()
        // The receiver set tomorrow's alarm on the scheduler that outlives this test: cancelled.
        scheduler.appContext.getSystemService(AlarmManager::class.java)!!.cancel(scheduler.createAlarmPendingIntent())
    }
}
