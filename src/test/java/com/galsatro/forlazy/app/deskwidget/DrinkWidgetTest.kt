package com.galsatro.forlazy.app.deskwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.templatemodel.HydrationController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The water widget on the home screen: a drink changes the intake, which queues the widgets'
 * refresh (WidgetUpdater), and the placed water widget then shows today's intake against the goal.
 */
@RunWith(RobolectricTestRunner::class)
class DrinkWidgetTest {

    @Test
    fun aDrinkRefreshesTheWidgetWithTodaysIntakeAgainstTheGoal() {
        val app = RuntimeEnvironment.getApplication()
        // The registry keeps the application of the test that first made it; each test has its own.
        WidgetPinRegistry.drinkInstance = null
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        manager.bindAppWidgetId(41, ComponentName(app, DrinkWidgetProvider::class.java))

        val intake = runBlocking {
            HydrationController.addWaterIntake()
            HydrationController.getTotalDailyIntake()
        }
        val expected = "$intake/${HydrationController.maxIntake} ml"
        var shown: CharSequence? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.toString() != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = manager.getViewFor(41)?.findViewById<TextView>(R.id.totalText)?.text
        }
        assertEquals(expected, shown.toString())
    }
}
