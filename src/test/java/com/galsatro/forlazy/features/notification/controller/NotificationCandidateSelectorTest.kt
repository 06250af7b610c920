package com.galsatro.forlazy.features.notification.controller

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The rule the reminders are sent by: a schedule is offered in its hours until its interval since
 * the last send, or its count for the day, holds it back.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCandidateSelectorTest {

    @Test
    fun aReminderIsOfferedInItsHoursUntilItsIntervalOrDailyLimitHoldsItBack() {
        Robolectric.setupContentProvider(NotificationContextProvider::class.java)
        val tracker = NotificationTracker(RuntimeEnvironment.getApplication())
        // Water: up to 2 a day, an hour apart, 10:00 to 22:00. Quiz: once a day, 8:00 to 23:00.
        val water = NotificationSchedule(NotificationType.WATER, 2, 3_600_000L, listOf(TimeRange(10, 22)), 2)
        val quiz = NotificationSchedule(NotificationType.QUIZ, 1, 0L, listOf(TimeRange(8, 23)), 2)
        val selector = NotificationCandidateSelector(arrayListOf(quiz, water), tracker)
        val types = { hour: Int -> selector.selectCandidates({ true }, hour).map { it.type } }

        assertEquals(listOf(NotificationType.WATER, NotificationType.QUIZ), types(12))
        assertEquals(listOf(NotificationType.QUIZ), types(22))
        assertEquals(emptyList<NotificationType>(), types(7))

        tracker.recordSent(water)
        tracker.recordSent(quiz)
        // Water waits out its hour; the quiz has had its one send of the day.
        assertEquals(emptyList<NotificationType>(), types(12))
    }
}
