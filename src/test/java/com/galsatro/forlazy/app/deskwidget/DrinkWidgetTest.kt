package com.galsatro.forlazy.app.deskwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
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
 * The water widget on the home screen: the system's update broadcast makes it show today's intake
 * from the water log against the daily goal.
 */
@RunWith(RobolectricTestRunner::class)
class DrinkWidgetTest {

    @Test
    fun anUpdateShowsTodaysIntakeAgainstTheGoal() {
        val app = RuntimeEnvironment.getApplication()
        // The registry keeps the application of the test that first made it; each test has its own.
        WidgetPinRegistry.drinkInstance = null
        val intake = runBlocking {
            HydrationController.addWaterIntake()
            HydrationController.getTotalDailyIntake()
        }
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        manager.bindAppWidgetId(41, ComponentName(app, DrinkWidgetProvider::class.java))

        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, DrinkWidgetProvider::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(41))
        )
        var shown: CharSequence? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (shown == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = manager.getViewFor(41)?.findViewById<TextView>(R.id.totalText)?.text
        }
        assertEquals("$intake/${HydrationController.maxIntake} ml", shown.toString())
    }
}
