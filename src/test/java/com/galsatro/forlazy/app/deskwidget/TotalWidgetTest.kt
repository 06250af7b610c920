package com.galsatro.forlazy.app.deskwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.features.recipe.module.ui.idleUntil
import com.galsatro.forlazy.features.report.database.UserWeightDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The health widget on the home screen: placed, it shows the user's weight in kilograms, taken
 * from the profile when today has no weight record.
 */
@RunWith(RobolectricTestRunner::class)
class TotalWidgetTest {

    @Test
    fun aProfileWeightInPoundsIsShownInKilograms() {
        val app = RuntimeEnvironment.getApplication()
        WidgetPinRegistry.totalInstance = null
        // A profile of 176.4 lb (80 kg), saved as the profile saves it, and no weight records.
        val user = runBlocking {
            val db = MyUserDd.getDatabase()
            db.ensureUserInfo()
            db.getUserInfo(UserInfoPrefs.userId).apply { heightValue = 176.4; heightUnit = 1 }
        }
        UserProViewModel.getInstance().saveUserInfo(user)
        idleUntil { runBlocking { MyUserDd.getDatabase().getUserInfo(UserInfoPrefs.userId) }.heightValue == 176.4 }
        runBlocking(Dispatchers.IO) { UserWeightDb.getInstance().clearAllTables() }

        val manager = shadowOf(AppWidgetManager.getInstance(app))
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        val provider = ComponentName(app, TotalWidgetProvider::class.java)
        manager.bindAppWidgetId(42, provider)
        // The system's update for the newly placed widget.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(42)))
        var shown: CharSequence? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.toString() != "80.0 kg" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = manager.getViewFor(42)?.findViewById<TextView>(R.id.textView_09fb)?.text
        }
        assertEquals("80.0 kg", shown.toString())
    }
}
