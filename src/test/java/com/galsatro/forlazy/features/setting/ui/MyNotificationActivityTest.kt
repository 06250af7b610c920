package com.galsatro.forlazy.features.setting.ui

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.features.setting.widget.diag.NotiReminderDialog
import com.galsatro.forlazy.features.setting.widget.diag.TimeChooseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration

/**
 * My notifications, with both permissions granted: the water reminder's interval row stores and
 * shows the picked hours, and the media banner's turn-off dialog switches media notifications off.
 */
@RunWith(RobolectricTestRunner::class)
class MyNotificationActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theWaterIntervalIsStoredAndShownAndMediaTurnsOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        NotificationIntervals.waterIntervalTime = Duration.ofHours(1).toMillis()
        NotificationIntervals.mediaNotificationEnabled = true
        // Visited before: the first visit's permission prompt would record today's enable reports.
        BooleanPref("isFirstShowMyNotificationActivity", false).setStoredValue(true)
        val activity = Robolectric.buildActivity(MyNotificationActivity::class.java).setup().get()
        val rows = activity.requireBinding().recyclerView
        fun row(position: Int): View {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 4000)
            return rows.findViewHolderForAdapterPosition(position)!!.itemView
        }
        idle()
        // Section, the two granted permissions, the interval section, then water, tips, quiz.
        val water = 4
        assertEquals(app.getString(R.string.My_Notifications_Meal_Logging), row(water).findViewById<TextView>(R.id.desc_title)!!.text.toString())
        assertEquals("1h", row(water).findViewById<TextView>(R.id.item_value)!!.text.toString())

        row(water).performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag(TimeChooseDialog::class.java.simpleName) as TimeChooseDialog
        picker.binding!!.picker.value = 2 // the third row: 3 hours
        picker.binding!!.ampmView.performClick()
        idle()
        assertEquals(Duration.ofHours(3).toMillis(), NotificationIntervals.waterIntervalTime)
        assertEquals("3h", row(water).findViewById<TextView>(R.id.item_value)!!.text.toString())

        activity.requireBinding().titleText.performClick()
        idle()
        val turnOff = activity.supportFragmentManager.findFragmentByTag(NotiReminderDialog::class.java.simpleName) as NotiReminderDialog
        turnOff.binding!!.textView2.performClick()
        idle()
        assertFalse(NotificationIntervals.mediaNotificationEnabled)
        assertEquals(View.GONE, activity.requireBinding().topFrame.visibility)
    }
}
