/*
 * Returns a different value depending on the integer kind fixed at construction: an OkHttp client,
 * a proxy-backed AdLoaderBridge, the result of an FCM token update, a OneTimePrefs instance, a
 * string array, a notification preference, constant placeholders, or a reflectively found method.
 * Kinds 0, 2, 5 and 6 create a new object on every call.
 */
package ads.mediation

import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.features.notification.fcm.FcmTokenController
import com.galsatro.forlazy.features.train.ui.TrainResultActivity
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

class ProviderSupplier(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Each client gets its own Dispatcher, a 10 s connect timeout and 25 s read and write
        // timeouts.
        0 -> OkHttpClient.Builder()
            .dispatcher(Dispatcher())
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(25L, TimeUnit.SECONDS)
            .writeTimeout(25L, TimeUnit.SECONDS)
            .build()
        1 -> {
            // No default of this kind stands in the tree (ConfigDefaults is gone); nothing passes kind 1.
            Unit
        }
        2 -> Proxy.newProxyInstance(
            AdLoaderBridge::class.java.classLoader,
            arrayOf(AdLoaderBridge::class.java), ReflectiveProxyHandler()
        ) as AdLoaderBridge
        3 -> {
            // Passes the stored token, or an empty string when none is stored.
            FcmTokenController.setFcmTokenIfNeeded(FcmTokenController.fcmTokenStore.getStoredValue() ?: "")
        }
        4 -> {
            // No pro-version flag stands in the tree (CheckPermissionCoroutine is gone); nothing passes kind 4.
            Unit
        }
        5 -> OneTimePrefs(Ktx.AppProvider.getApp())
        // Runs from 500 to 3950 inclusive in steps of 50, giving 70 strings: "500", "550" and so
        // on up to "3950".
        6 -> (500..3950 step 50).toList().map { it.toString() }.toTypedArray()
        7 -> TrainResultActivity.NotificationOffDialogCoroutine.notificationPref
        8 -> Unit
        9 -> false
        else -> {
            // Looks up the session's beginTransaction(int, listener, int, signal) overload reflectively
            try {
                // Takes the return type of the Method supplied by ProviderFunction(-1). A null
                // method gives null directly, and a missing overload throws, which the catch turns
                // into null.
                ads.ProviderFunction(-1).invoke().let { (it as Method?)?.returnType?.getDeclaredMethod("beginTransaction", Int::class.javaPrimitiveType!!, SQLiteTransactionListener::class.java, Int::class.javaPrimitiveType!!, CancellationSignal::class.java) }
            } catch (t: Throwable) { null }
        }
    }
}
