/*
 * Starts a preload at most once for each ad id, holding the lock on this, and then polls in a
 * GlobalScope coroutine until the ad is ready or 15 seconds pass. Subclasses supply startPreload
 * and isAdPreloaded. The callback gets onAdPreloaded when a poll finds the ad ready, and
 * onAdFailedToPreload with code -999 on a start failure or a timeout.
 */
package ads.mediation

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.preload.PreloadCallbackV2
import com.google.android.gms.ads.preload.PreloadConfiguration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class PreloadManager {
    val loadedAdIds = ArrayList<String>()
    val timeoutMillis: Long = 15000

    abstract fun startPreload(
        adId: String,
        preloadConfig: PreloadConfiguration,
        preloadListener: PreloadListener
    ): Boolean

    abstract fun isAdPreloaded(adId: String): Boolean

    fun preloadAd(unitId: String, adId: String, callback: PreloadCallbackV2) {
        synchronized(this) {
            // An id already started is not started again, but every call still starts its own
            // polling loop.
            if (!loadedAdIds.contains(adId)) {
                try {
                    val listener = PreloadListener()
                    val config = PreloadConfiguration.Builder(unitId).setBufferSize(3).build()
                    startPreload(adId, config, listener)
                    // The id is recorded only after startPreload returns without throwing. On a
                    // throw the failure is reported and the method returns without polling, so a
                    // later call tries the start again.
                    loadedAdIds.add(adId)
                } catch (e: Exception) {
                    callback.onAdFailedToPreload(
                        adId,
                        AdError(-999, "adId : $adId preload start failed: ${e.message}", "")
                    )
                    return
                }
            }
        }

        GlobalScope.launch {
            var elapsed = 0L
            // The first check comes at 300 ms and there are at most 15000 / 300 = 50 checks, so
            // readiness is seen up to 300 ms late.
            while (elapsed < timeoutMillis) {
                delay(300)
                elapsed += 300
                if (isAdPreloaded(adId)) {
                    callback.onAdPreloaded(adId, null)
                    return@launch
                }
            }
            
            callback.onAdFailedToPreload(
                adId,
                AdError(-999, "adId : $adId load timeout", "")
            )
        }
    }
}
