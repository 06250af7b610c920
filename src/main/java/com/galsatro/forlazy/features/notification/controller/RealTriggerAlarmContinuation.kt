package com.galsatro.forlazy.features.notification.controller

import analytics.EventLogger
import analytics.report.EventReporter
import androidx.core.app.NotificationManagerCompat
import com.galsatro.forlazy.base.extention.acquireWakeLock
import com.galsatro.forlazy.base.extention.isScreenInteractive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun realTriggerAlarmContinuation(notificationData: NotificationModel) {
    // Cancel any notification already shown under this id
    val notificationManager = NotificationManagerCompat.from(NotificationContextProvider.appContext)
    // The old notification under this id is cancelled so the alarm is posted as a new one.
    notificationManager.cancel(notificationData.id)

    // Acquire wake lock if the screen is off
    runCatching {
        if (!NotificationContextProvider.appContext.isScreenInteractive()) {
            NotificationContextProvider.appContext.acquireWakeLock()
        }
    }

    // Create and show the alarm notification
    NotificationController.showAlarmNotification(notificationData)

    // Report the shown notification in the background
    withContext(Dispatchers.IO) {
        // Only ids recorded in NotificationIdMap are reported.
        NotificationIdMap[notificationData.id]?.let { type ->
            EventReporter.reportEvent("ynrv", "", null, false)
            if (type == NotificationType.ALARM_SPORT) {
                EventLogger.logBehavior("alarmreminder_exercise_show", null)
            }
        }

        NotificationLandingDispatcher.handleAdNotification(notificationData.id)
    }
}
