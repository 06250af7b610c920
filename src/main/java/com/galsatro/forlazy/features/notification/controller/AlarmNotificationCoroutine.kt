package com.galsatro.forlazy.features.notification.controller

internal class AlarmNotificationCoroutine(
    private val id: String,
    private val type: NotificationType,
) {
    suspend fun run() {
        // Released in finally, so a failing send never leaves alternateLock held.
        NotificationController.alternateLock.lock()
        try {
            NotificationController.sendNotificationsForType(type)
        } finally {
            NotificationController.alternateLock.unlock()
        }
    }
}
