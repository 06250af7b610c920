package com.galsatro.forlazy.features.notification.controller

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The ids the media reminders are posted under (quiz from 1000, knowledge from 3000) and the list
 * of posted ones that the oldest is dropped from.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationStoreTest {

    @Test
    fun eachKindOfMediaReminderCountsItsOwnIdsAndThePostedListIsKept() {
        // The system starts the manifest's provider before the app; Robolectric does it on request.
        Robolectric.setupContentProvider(NotificationContextProvider::class.java)
        assertEquals(1000, NotificationStore.nextNotificationId(1000, "quiz"))
        assertEquals(3000, NotificationStore.nextNotificationId(3000, "knowledge"))
        assertEquals(1001, NotificationStore.nextNotificationId(1000, "quiz"))

        assertEquals(emptyList<Int>(), NotificationStore.loadNotifications().map { it.id })
        NotificationStore.saveNotifications(arrayListOf(
            NotificationStore.StoredNotification(1000, "2025-03-09T08:00:00"),
            NotificationStore.StoredNotification(3000, "2025-03-09T17:00:00"),
        ))
        assertEquals(listOf(1000, 3000), NotificationStore.loadNotifications().map { it.id })
        assertEquals("2025-03-09T17:00:00", NotificationStore.loadNotifications()[1].timestamp)
    }
}
