package com.galsatro.forlazy.features.notification.controller

internal class GeneralTriggerCoroutine {

    suspend fun run() {
        // Released in finally, so a failed send never blocks later triggers.
        NotificationController.notificationLock.lock()

        try {
            NotificationController.sendDefaultNotifications()
        } finally {
            NotificationController.notificationLock.unlock()
        }
    }
}
