package com.galsatro.forlazy.features.notification.controller

import app.util.AppUtils
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.NotificationIntervals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The interval chosen in the notification settings (stored in NotificationIntervals, as the
 * water row's picker does) is the spacing the reminders keep once the selector refreshes.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderIntervalTest {

    @Test
    fun theWaterIntervalChosenInSettingsSpacesTheWaterReminders() {
        Robolectric.setupContentProvider(Ktx::class.java)
        Robolectric.setupContentProvider(NotificationContextProvider::class.java)
        val tracker = NotificationTracker(RuntimeEnvironment.getApplication())
        val water = NotificationSchedule(NotificationType.WATER, 8, 0L, listOf(TimeRange(0, 24)), 2)
        val selector = NotificationCandidateSelector(arrayListOf(water), tracker)
        val offered = { selector.selectCandidates({ true }, 12).map { it.type } }
        val sentHoursAgo = { hours: Int ->
            val at = System.currentTimeMillis() - AppUtils.hoursToMillis(hours)
            tracker.prefs.edit().putLong(tracker.typeTimeKey(NotificationType.WATER), at).apply()
        }

        NotificationIntervals.waterIntervalTime = AppUtils.hoursToMillis(3)
        selector.refreshIntervals()
        tracker.recordSent(water)
        sentHoursAgo(2)
        assertEquals(emptyList<NotificationType>(), offered())
        sentHoursAgo(3)
        assertEquals(listOf(NotificationType.WATER), offered())

        // Set back to one hour, the reminder two hours after the last is due again.
        NotificationIntervals.waterIntervalTime = AppUtils.hoursToMillis(1)
        selector.refreshIntervals()
        sentHoursAgo(2)
        assertEquals(listOf(NotificationType.WATER), offered())
    }
}
