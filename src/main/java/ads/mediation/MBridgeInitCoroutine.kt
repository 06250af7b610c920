/*
 * Initialises the MBridge SDK from the two halves of config: it builds the configuration map, sets
 * consent and private-info authority on the context, then runs init on the main thread and reports
 * success to the listener.
 */
package ads.mediation

import android.content.Context
import com.mbridge.msdk.MBridgeSDK
import com.mbridge.msdk.out.MBridgeSDKFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MBridgeInitCoroutine(
    val config: KeyPair,
    val context: Context,
    val listener: AdInitCallback
) {

    suspend fun runIn(scope: CoroutineScope) {
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        val cfg = sdk.getMBConfigurationMap(config.first, config.second)
        sdk.setConsentStatus(context, 1)
        sdk.setUserPrivateInfoType(
            context,
            "authority_all_info",
            1
        )
        // The SDK is initialised on the main thread.
        withContext(Dispatchers.Main) {
            // runIn blocks the main dispatcher only for the init call itself.
            MBridgeInitTask(sdk, cfg, context, listener).runIn()
        }
    }

    class MBridgeInitTask(
        val sdk: MBridgeSDK,
        val map: MutableMap<String, String>,
        val context: Context,
        val listener: AdInitCallback
    ) {
        fun runIn() {
            sdk.init(map, context)
            // Success is reported as soon as init returns, without waiting for any SDK callback.
            listener.onInitSuccess()
        }
    }
}
