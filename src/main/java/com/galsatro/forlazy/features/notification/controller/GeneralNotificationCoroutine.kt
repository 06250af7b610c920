/*
 * Shows one notification under its model id, then on the IO dispatcher logs a show event for the
 * id's looked-up type, passes the id to NotificationTracker and restarts NotificationScheduler.
 */
package com.galsatro.forlazy.features.notification.controller

import analytics.EventLogger
import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.report.EventReporter

internal class GeneralNotificationCoroutine(
    private val notificationData: NotificationModel,
    private val notification: Notification,
) {
    suspend fun run() {
        val context = NotificationContextProvider.appContext
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Cancelling first removes any notification already posted under this id before the new
        // one is shown.
        notificationManagerCompat.cancel(notificationData.id)
        NotificationController.vibrate()
        notificationManagerCompat.notify(notificationData.id, notification)
        // Reporting and the scheduler restart run after the notification is posted, so posting
        // never waits on them.
        withContext(Dispatchers.IO) {
            // Ids missing from the inverted map skip all event logging but still reach the tracker
            // and scheduler restart below.
            val notificationType = InvertedLookupMap.invertedMap.get(notificationData.id)
            if (notificationType != null) {
                EventReporter.reportEvent("ynrv", "", null, false)
                if (notificationType === NotificationType.SPORT) {
                    EventLogger.logBehavior("notification_show", "workout")
                }
                if (notificationType === NotificationType.RECIPE) {
                    EventLogger.logBehavior("notification_show", "diet")
                }
                if (notificationType === NotificationType.WATER) {
                    EventLogger.logBehavior("notification_show", "water")
                }
                // The type checks are separate ifs, so a type in none of these groups reports the
                // event but logs no behavior.
                if (notificationType === NotificationType.QUIZ || notificationType === NotificationType.QUIZ_TRUE || notificationType === NotificationType.QUIZ_FALSE) {
                    EventLogger.logBehavior("notification_show", "tof")
                }
                if (notificationType === NotificationType.KNOWLEDGE || notificationType === NotificationType.KNOWLEDGE_SPORT || notificationType === NotificationType.KNOWLEDGE_RECIPE || notificationType === NotificationType.KNOWLEDGE_WATER) {
                    EventLogger.logBehavior("notification_show", "knowledge")
                }
            }
            NotificationTracker.handleAdNotification(notificationData.id)
            // Holding the scheduler lock across stop and start keeps other holders of this lock
            // from seeing it stopped in between; the inner block re-enters the same monitor.
            // Example: started true, so the task is cancelled with interrupt, the flag cleared,
            // then start() runs.
            synchronized(NotificationScheduler) {
                synchronized(NotificationScheduler) {
                    if (NotificationScheduler.started) {
                        val task = NotificationScheduler.scheduledTask
                        if (task != null) {
                            task.cancel(true)
                        }
                        NotificationScheduler.started = false
                    }
                }
                NotificationScheduler.start()
            }
        }
    }
}
