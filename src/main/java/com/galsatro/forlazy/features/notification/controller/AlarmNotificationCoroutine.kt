package com.galsatro.forlazy.features.notification.controller

import kotlinx.coroutines.CoroutineScope

/**
 * The sport alarm's work, launched by the alarm dispatcher (ActionDispatcher case 4) when the
 * alarm fires.
 */
internal class AlarmNotificationCoroutine(
    private val id: String,
    private val type: NotificationType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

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
