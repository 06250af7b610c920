package com.galsatro.forlazy.features.notification.controller

import kotlinx.coroutines.CoroutineScope

/** The notification scheduler's tick (NotificationScheduler, every minute): sends what is due. */
internal class GeneralTriggerCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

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
