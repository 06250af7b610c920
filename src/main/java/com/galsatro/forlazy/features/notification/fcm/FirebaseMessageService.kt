/*
 * Bridges Firebase messaging callbacks to the app: new tokens go to FcmTokenController, and each
 * intent first triggers NotificationController.
 */
package com.galsatro.forlazy.features.notification.fcm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galsatro.forlazy.features.notification.controller.NotificationController

class FirebaseMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        message.from
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        FcmTokenController.setFcmTokenIfNeeded(token)
    }

    override fun handleIntent(intent: Intent) {
        // Runs before super.handleIntent, so the notification trigger happens ahead of the base
        // class's own handling of the intent.
        NotificationController.triggerBothNotification()
        super.handleIntent(intent)
    }
}
