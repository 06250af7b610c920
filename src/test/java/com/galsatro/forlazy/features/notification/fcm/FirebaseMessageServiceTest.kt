package com.galsatro.forlazy.features.notification.fcm

import android.Manifest
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.galsatro.forlazy.features.notification.controller.NotificationCandidateSelector
import com.galsatro.forlazy.features.notification.controller.NotificationContextProvider
import com.galsatro.forlazy.features.notification.controller.NotificationController
import com.galsatro.forlazy.features.notification.controller.NotificationPendingIntents
import com.galsatro.forlazy.features.notification.controller.NotificationSchedule
import com.galsatro.forlazy.features.notification.controller.NotificationType
import com.galsatro.forlazy.features.train.AppBackend
import com.galsatro.forlazy.features.train.idleUntil
import com.galsatro.forlazy.framework.network.BizHeaderInterceptor
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * A new push token handed to the messaging service reaches the server for the signed-in user; a
 * push message makes it post the reminder that is due.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessageServiceTest {
    @get:Rule
    val backend = AppBackend()
    private val server get() = backend.server

    @Test
    fun aNewTokenIsSentToTheServer() {
        Robolectric.setupContentProvider(NotificationContextProvider::class.java)
        BizHeaderInterceptor.userTokenPref.setStoredValue("visitor-1")
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
            .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "push-token-1")
        Robolectric.buildService(FirebaseMessageService::class.java, intent).create().startCommand(0, 1)

        val deadline = System.currentTimeMillis() + 10_000
        while (server.pushTokens["visitor-1"] == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("push-token-1", server.pushTokens["visitor-1"])
    }

    @Test
    fun aPushMessagePostsTheReminderThatIsDue() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Reminders go out while the app is not in front.
        val process = RunningAppProcessInfo(app.packageName, 1, null)
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        // The controller keeps the send records of the first app this process made (another
        // test's sends may stand there): this test starts them afresh.
        val selector = NotificationController::class.java.getDeclaredField("managerHolder")
            .apply { isAccessible = true }.get(NotificationController) as Lazy<*>
        (selector.value as NotificationCandidateSelector).dataStore.prefs.edit().clear().commit()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val knowledgePosted = {
            listOf(NotificationType.KNOWLEDGE_SPORT, NotificationType.KNOWLEDGE_RECIPE, NotificationType.KNOWLEDGE_WATER)
                .any { manager.getNotification(NotificationPendingIntents.notificationIds[it]!!) != null }
        }
        // At six in the morning only the knowledge tip is due (quiz reminders start at 8, water at 10;
        // the workout alarm is set for no time).
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(6 - LocalDateTime.now(ZoneOffset.UTC).hour)))
        try {
            val intent = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender-1")
            Robolectric.buildService(FirebaseMessageService::class.java, intent).create().startCommand(0, 1)
            idleUntil { knowledgePosted() }
        } finally {
            TimeZone.setDefault(zone)
        }
        assertTrue(knowledgePosted())
        // The workout reminder waits for its alarm: the push took none of its one send a day.
        val alarmType = { it: Any? -> (it as NotificationSchedule).type == NotificationType.ALARM_SPORT }
        assertEquals(1, (selector.value as NotificationCandidateSelector).selectCandidates(alarmType, 7).size)
    }
}
