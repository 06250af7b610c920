/*
 * Posts a notification under the model's number while capping stored records: at five or more, the
 * oldest record is dropped and its notification cancelled. After posting, on the IO dispatcher, it
 * logs a media show event for the id's type, passes the id to NotificationTracker and appends a
 * record of the number with the current time.
 */
package com.galsatro.forlazy.features.notification.controller

import analytics.EventLogger
import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.report.EventReporter

internal class MediaNotificationCoroutine(
    private val notificationData: NotificationModel,
    private val notification: Notification,
) {
    suspend fun run() {
        val context = NotificationContextProvider.appContext
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val storedNotifications = NotificationStore.loadNotifications().toMutableList()
        var number: Int? = null
        // Only one record is dropped per call: with 5 stored, one is removed and the later append
        // brings the count back to 5.
        if (storedNotifications.size >= 5) {
            val previousNotification = storedNotifications.firstOrNull()
            if (previousNotification != null) {
                // Remove oldest notification.
                storedNotifications.removeAt(0)
                NotificationStore.saveNotifications(storedNotifications)
                number = previousNotification.id
            }
        }
        number?.let { notificationManagerCompat.cancel(it) }
        NotificationController.vibrate()
        // Keyed by number rather than id; the id is used only for the type lookup and tracking.
        notificationManagerCompat.notify(notificationData.number, notification)
        withContext(Dispatchers.IO) {
            val notificationType = InvertedLookupMap.invertedMap.get(notificationData.id)
            if (notificationType != null) {
                EventReporter.reportEvent("ynrv", "", null, false)
                if (notificationType === NotificationType.MEDIA_WATER) {
                    EventLogger.logBehavior(
                        "notificationmedia_show",
                        "water"
                    )
                }
                if (notificationType.isQuizType()) {
                    EventLogger.logBehavior(
                        "notificationmedia_show",
                        "tof"
                    )
                }
                if (notificationType.isKnowledgeType()) {
                    EventLogger.logBehavior(
                        "notificationmedia_show",
                        "knowledge"
                    )
                }
            }
            NotificationTracker.handleAdNotification(notificationData.id)
            // Reloads the store instead of reusing storedNotifications, so the record is appended
            // to whatever is saved at this point, with a time formatted by the store's formatter.
            val notifications = NotificationStore.loadNotifications().toMutableList()
            val shownAt = LocalDateTime.now().format(NotificationStore.dateFormatter)
            notifications.add(NotificationStore.NotificationRecord(notificationData.number, shownAt))
            NotificationStore.saveNotifications(notifications)
        }
    }
}
