package com.galsatro.forlazy.features.notification.landing

import android.content.Intent
import android.os.Looper
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.fa.home.MainActivity
import com.galsatro.forlazy.features.notification.controller.NotificationPendingIntents
import com.galsatro.forlazy.features.notification.controller.NotificationType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A tapped water reminder opens MainActivity with the reminder's id; once the home pager is up,
 * the water landing shows, and its "Drink" control stores one cup for today.
 */
@RunWith(RobolectricTestRunner::class)
class WaterLandingTest {
    @Test
    fun aWaterReminderOpensTheLandingWhoseDrinkStoresACup() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("landing_notification_id", NotificationPendingIntents.notificationIds[NotificationType.WATER]!!)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        val tag = NotificationWaterLandingDialog::class.java.simpleName
        var deadline = System.currentTimeMillis() + 30_000
        while (main.supportFragmentManager.findFragmentByTag(tag) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The Drink control ignores taps within 500 ms of the clock's start (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val before = runBlocking { HydrationController.getTotalDailyIntake() }
        val dialog = main.supportFragmentManager.findFragmentByTag(tag) as NotificationWaterLandingDialog
        dialog.binding!!.llAddWater.performClick()
        var after = before
        deadline = System.currentTimeMillis() + 10_000
        while (after == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            after = runBlocking { HydrationController.getTotalDailyIntake() }
        }
        assertEquals(before + HydrationController.everyCup, after)
        // Closed as the user leaves it, so its observers of the app's shared state end with it.
        controller.pause().stop().destroy()
    }
}
