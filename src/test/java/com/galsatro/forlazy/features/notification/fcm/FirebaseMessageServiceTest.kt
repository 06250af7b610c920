package com.galsatro.forlazy.features.notification.fcm

import android.content.Intent
import android.os.Looper
import com.galsatro.forlazy.features.notification.controller.NotificationContextProvider
import com.galsatro.forlazy.framework.network.BizHeaderInterceptor
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** A new push token handed to the messaging service reaches the server for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessageServiceTest {
    private val server = BackendServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("forlazy.server", server.url())
    }

    @After
    fun stop() {
        System.clearProperty("forlazy.server")
        server.stop()
    }

    @Test
    fun aNewTokenIsSentToTheServer() {
        Robolectric.setupContentProvider(NotificationContextProvider::class.java)
        BizHeaderInterceptor.userTokenPref.setStoredValue("visitor-1")
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
            .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "push-token-1")
        Robolectric.buildService(FirebaseMessageService::class.java, intent).create().startCommand(0, 1)

        val deadline = System.currentTimeMillis() + 10_000
        while (server.pushTokens["visitor-1"] == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("push-token-1", server.pushTokens["visitor-1"])
    }
}
