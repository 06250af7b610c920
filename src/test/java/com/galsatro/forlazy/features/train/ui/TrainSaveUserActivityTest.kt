package com.galsatro.forlazy.features.train.ui

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.common.SportAlarmTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The pages the workout's back opens (TrainActionActivity.handleBackClick): the first workout's
 * preview page shows the workout reminder's time; the retain page shows how far the workout got.
 */
@RunWith(RobolectricTestRunner::class)
class TrainSaveUserActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun previewPageShowsTheReminderTimeAndAnswersItsButtons() {
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        NotificationIntervals.setSportAlarmNotificationEnabled(true)
        SportAlarmTime.setTime(7, 30)
        val page = Robolectric.buildActivity(TrainPreviewSaveUserActivity::class.java, Intent(app, TrainPreviewSaveUserActivity::class.java)).setup().get()

        assertEquals("07:30", page.binding.titleView.text.toString())
        page.binding.countView.performClick()
        assertEquals(100, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }

    @Test
    fun retainPageShowsTheWorkoutsProgress() {
        val intent = Intent(app, TrainCenterSaveUserActivity::class.java)
            .putExtra("actionSize", 4).putExtra("currentActionIndex", 2).putExtra("fromContinue", false)
        val page = Robolectric.buildActivity(TrainCenterSaveUserActivity::class.java, intent).setup().get()

        assertEquals("50", page.binding.timeText.text.toString())
        assertTrue(page.binding.labelText.text.toString().contains("50%"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.binding.infoText.performClick()
        assertEquals(101, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }
}
