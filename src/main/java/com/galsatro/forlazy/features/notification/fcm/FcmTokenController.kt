/*
 * Uploads a Firebase messaging token to the server, skipping the upload when the same token is
 * already cached in a persisted string preference. setFcmTokenIfNeeded runs on a shared coroutine
 * scope. It returns early when no user token is stored, when the token is empty, or when the token
 * matches the cached one. Otherwise it posts a JSON body through RetryUtils.retry and caches the
 * token only after the request returns. An exception escaping the coroutine clears both the stored
 * user token and the cached FCM token, so the next call uploads again.
 */
package com.galsatro.forlazy.features.notification.fcm

import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.framework.network.BizHeaderInterceptor
import com.galsatro.forlazy.framework.network.RetryUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.reflect.KProperty

object FcmTokenController {
    /**
     * Holds the last token the server accepted. Null means none has been uploaded yet, so the next
     * non-empty token is sent.
     */
    val fcmTokenStore = StringPref("notification_fcm_token", null)
    private val appVersionCodeStore = StringPref("notification_saveed_app_version_code", null)

    /** The stored token as the start-up task reads it (ServiceFactory 5). */
    @JvmField
    val tokenPref = fcmTokenStore
    @JvmField
    val delegatedProperties: Array<KProperty<Any?>> = arrayOf(FcmTokenController::fcmTokenStore)

    @JvmStatic
    fun setFcmTokenIfNeeded(token: String) {
        CoroutineScopes.scope.launch(
            CoroutineExceptionHandler { _, throwable ->
                // 出错时清除缓存的userToken和fcm token
                BizHeaderInterceptor.userTokenPref.setStoredValue(null)
                fcmTokenStore.setStoredValue(null)
                throwable.printStackTrace()
            }
        ) {
            // 用户未登录，无需上报
            BizHeaderInterceptor.userTokenPref.getStoredValue()
                ?: return@launch

            // fcm尚未准备好
            if (token.isEmpty()) {
                return@launch
            }

            // A null or empty cache never counts as a match. For example, cached "abc" with token
            // "abc" returns early, while a null cache always goes on to upload.
            if (
                !fcmTokenStore.getStoredValue().isNullOrEmpty() &&
                fcmTokenStore.getStoredValue() == token
            ) {
                return@launch
            }

            RetryUtils.retry(3, 10_000) {
                RemoteConfigLoader.config.registerToken(
                    JSONObject(
                        mapOf(
                            "platform" to 1,
                            "token" to token
                        )
                    ).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                // 缓存token，以后登陆不需要重复上传，只有token变化才上传token
                fcmTokenStore.setStoredValue(token)
            }
        }
    }
}
