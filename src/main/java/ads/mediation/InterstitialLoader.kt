/*
 * Loads an AdMob interstitial for one ad unit as a suspend block that runs with a coroutine scope,
 * and reports the result back to the InterstitialLoader2 manager. startAsync builds a request from
 * the manager's rawPrice and starts the load. The nested callback handles the outcome. On failure
 * it records the manager's price and forwards the error. On success it stores the ad and its
 * source id on the manager, reports revenue, picks a price, and passes everything to the manager's
 * loadLimiter.
 */
package ads.mediation

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ads.mediation.AdErrorCode

internal class InterstitialLoader(private val manager: InterstitialLoader2, private val adUnitId: String, private val context: Context) : suspend (CoroutineScope) -> Unit {

    /** The launch block InterstitialLoader2.trackEvent hands to BuildersKt.launch. */
    constructor(manager: InterstitialLoader2, adUnitId: String, context: Context, completion: Continuation<*>?) : this(manager, adUnitId, context)

    override suspend fun invoke(scope: CoroutineScope) = scope.startAsync()

    suspend fun CoroutineScope.startAsync() {
        try {
            val adRequest = AdMobHelper.buildRequest(manager.rawPrice)
            // InterstitialAd.load returns at once and delivers its result later to the callback,
            // so this catch only covers errors thrown while building or starting the request, not
            // failed loads.
            InterstitialAd.load(context, adUnitId, adRequest, InterstitialLoadCallback(manager, adUnitId))
        } catch (e: Throwable) {
            manager.reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.code, "ERROR_LOAD_EXCEPTION")
        }
    }

    private class InterstitialLoadCallback(private val manager: InterstitialLoader2, private val adUnitId: String) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(e: LoadAdError) {
            val g = manager.price
            // Prices at or below 1e-9 count as zero, so a missing price is never recorded as a
            // maximum.
            if (g > 1e-09) {
                AdMetricStore.recordMax(g, adUnitId)
            }
            manager.reportFailure(e.code, e.message)
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            val source = ad.responseInfo.loadedAdapterResponseInfo
            // Ads served through a "Custom Event" adapter or by the listed source id are reported
            // as load failures and are never stored on the manager.
            if (source != null && (source.adSourceName == "Custom Event" || source.adSourceId == "18351550913290782395")) {
                manager.reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.code, "ERROR_LOAD_EXCEPTION")
                return
            }

            manager.interstitialAd = ad
            manager.requestId = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
            val l = manager.stateHolder
            l.reportRevenue(adUnitId, manager.requestId, ad.responseInfo)

            // f is the stateHolder's revenue, or the cached price for this unit when that revenue
            // is null.
            var f = l.revenue ?: AdConfigCache.getPrice(adUnitId)
            var g = 0.0
            // g becomes the larger of the manager's price and f when the price is positive, f when
            // only f is positive, and otherwise stays 0.0. For example, price 2.0 with f 1.5 gives
            // 2.0, and price 0 with f 1.5 gives 1.5; reportPrice runs only in the nonzero cases.
            if (manager.price > 1e-09) {
                AdMetricStore.recordMin(manager.price, adUnitId)
                manager.bidPrice = BidUtils.roundToNiceStep(manager.price)
                if (manager.price > f) {
                    g = manager.price
                    manager.reportPrice(g)
                } else {
                    g = f
                    manager.reportPrice(g)
                }
            } else if (f > 1e-09) {
                g = f
                manager.reportPrice(g)
            }

            // The chosen price g, possibly 0.0, goes with the ad and request id to loadLimiter,
            // which also receives the manager itself.
            manager.loadLimiter.loadAd(adUnitId, manager.trackId, ad, manager.requestId, manager.sourceName, g, manager)
        }
    }
}
