package com.galsatro.forlazy.framework.network

import com.common.android.coroutinehttp.lib.Api
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import com.galsatro.forlazy.features.notification.fcm.FcmTokenApi
import com.galsatro.forlazy.features.train.AppBackend
import com.google.gson.Gson
import family.UrlKeys
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/**
 * The app's Retrofit interfaces against the backend stand-in (stubs/server), the base URL taken
 * from AppUrlConfig with the "forlazy.server" setting pointing it at the server. The services are
 * built by com.common.android.coroutinehttp.lib.Api.init, as the app's API holders build them.
 */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {
    @get:Rule
    val backend = AppBackend()
    private val server get() = backend.server

    private fun <T> service(type: Class<T>): T {
        val api = Api<T>()
        Api.init(api, RuntimeEnvironment.getApplication(), AppUrlConfig().getUrl(UrlKeys.ON_LINE_URL), type, null, {})
        return api.reqApi!!
    }

    // FcmTokenController's body: a JSON object with platform 1 and the token.
    private fun tokenBody(token: String) = Gson().toJson(mapOf("platform" to 1, "token" to token))
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    @Test
    fun registerVisitorHandsOutANewToken() = runBlocking {
        val api = service(ApiService::class.java)
        val first = api.registerVisitor()
        val second = api.registerVisitor()
        assertTrue(first.isCodeOk())
        assertTrue(first.data.token.isNotEmpty())
        assertFalse(first.data.token == second.data.token)
        assertEquals(setOf(first.data.token, second.data.token), server.visitors.keys)
    }

    @Test
    fun registerTokenIsStoredByTheServer() = runBlocking {
        val response = service(FcmTokenApi::class.java).registerToken(tokenBody("fcm-123"))
        assertTrue(response.isCodeOk())
        assertEquals("fcm-123", server.pushTokens[""])
    }

    @Test
    fun failedUploadIsRetriedThenThrown() = runBlocking {
        val api = service(FcmTokenApi::class.java)
        server.stop()
        var attempts = 0
        try {
            RetryUtils.retry(2, 0) {
                attempts++
                api.registerToken(tokenBody("fcm-123"))
            }
            fail("a call to a stopped server must throw")
        } catch (e: IOException) {
            assertEquals(3, attempts)
        }
    }
}
