package com.galsatro.forlazy.features.notification.controller

import android.Manifest
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import com.galsatro.forlazy.base.common.Ktx
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The gate in front of the daily reminders (the selector's interceptors): they are posted only
 * while notifications are allowed, the app is not in front, and three minutes after the last one.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationGateTest {

    @Test
    fun remindersWaitForPermissionTheBackgroundAndThreeMinutesAfterTheLast() {
        Robolectric.setupContentProvider(Ktx::class.java)
        Robolectric.setupContentProvider(NotificationContextProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val tracker = NotificationTracker(app)
        val water = NotificationSchedule(NotificationType.WATER, 8, 0L, listOf(TimeRange(0, 24)), 2)
        val selector = NotificationCandidateSelector(arrayListOf(water), tracker)
        val open = { selector.interceptors.all { it.accept(app, tracker) } }
        val process = RunningAppProcessInfo(app.packageName, 1, null)
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(process))

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        assertFalse(open())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        process.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        assertFalse(open())

        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        assertTrue(open())

        // A water reminder went out just now: the next waits until three minutes have passed.
        tracker.recordSent(water)
        assertFalse(open())
        val threeMinutesAgo = System.currentTimeMillis() - Duration.ofMinutes(3).toMillis()
        tracker.prefs.edit().putLong(tracker.lastDispatchKey, threeMinutesAgo).apply()
        assertTrue(open())
    }
}
