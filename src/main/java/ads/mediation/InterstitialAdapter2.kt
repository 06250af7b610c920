/*
 * Drives one TPInterstitial through two load paths. trackEvent loads from a payload in the meta
 * map when one is present, and otherwise calls loadWithConfig, which sets custom params and an
 * optional default config before loadAd. Both loaders set placementId and the two tags, pass the
 * load controller, build the ad and its listeners only on first use, and drop the placement from
 * the provider cache when the ad is not ready. showAd, isNotReady, release and destroy then act on
 * that same instance and placement.
 */
package ads.mediation

import android.app.Activity
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.TradPlusSdk
import com.tradplus.ads.open.interstitial.TPInterstitial
import ads.mediation.AdErrorCode
import java.util.HashMap
import java.util.LinkedHashMap

class InterstitialAdapter2(owner: AdEventForwarder2) : AdPlatformBase(owner) {

    var interstitial: TPInterstitial? = null

    @JvmField
    val loadTracker: AdLoadController = AdLoadController(platformType, AdFormat.TYPE_INTER)

    @JvmField
    val loader: BidStatsTracker = BidStatsTracker()

    @JvmField
    var lastEcpm: Double = 0.0

    var priceLabel: String = ""

    @JvmField
    var placementId: String = ""

    var sourceTag: String = ""

    companion object {
        /** Reads the eCPM from [info] and records it on [adapter]; 0.0 when missing or on failure. */
        @JvmStatic
        fun parseEcpm(adapter: InterstitialAdapter2, info: TPAdInfo?): Double {
            var ecpm = 0.0
            if (info != null) {
                // If getEcpm throws, the trace is printed and 0.0 is returned. If reportPrice
                // throws, lastEcpm already holds the value but 0.0 is still returned.
                runCatching {
                    val value = AdConfigHelper.getEcpm(info)
                    adapter.lastEcpm = value
                    adapter.reportPrice(value)
                    ecpm = value
                }.exceptionOrNull()?.printStackTrace()
            }
            return ecpm
        }
    }

    override fun trackEvent(placementId: String, metaMap: HashMap<*, *>) {
        val payload = metaMap["B6xnN8kod"]?.toString()
        // A non-empty payload takes the payload path, whose all-ad load listener is
        // EmptyLayerLoadListener; a missing or empty one falls through to loadWithConfig.
        if (!payload.isNullOrEmpty()) {
            TradPlusInitializer.registerPlacement(placementId)
            this.placementId = placementId
            priceLabel = metaMap["ci76"] as? String ?: ""
            sourceTag = metaMap["jlxh"] as? String ?: ""
            // A refused load returns silently, with no failure reported.
            if (!loadTracker.mayLoad(placementId, this)) return
            val ctx = AppContextHolder.currentContext()
            if (ctx != null) {
                val current = interstitial
                if (current == null) {
                    val created = TPInterstitial(ctx, placementId)
                    interstitial = created
                    if (!created.isReady) {
                        removeFromCache()
                    }
                    interstitial?.setAutoLoadCallback(true)
                    interstitial?.setAdListener(InterstitialAdCallback().also { it.placementId = placementId; it.owner = this })
                    interstitial?.setAllAdLoadListener(EmptyLayerLoadListener())
                } else if (!current.isReady) {
                    removeFromCache()
                }
                val ad = interstitial
                if (ad != null) {
                    ad.loadPayload(payload)
                    return
                }
            }
            // Reached when there is no context or no ad object.
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
            return
        }
        // Without a context this path reports nothing and loads nothing.
        val ctx = AppContextHolder.currentContext()
        if (ctx != null) {
            if (AdConfigHelper.hasDefaultConfig(placementId)) {
                loadWithConfig(placementId, metaMap, AdConfigHelper.loadDefaultConfig(ctx, placementId))
            } else {
                loadWithConfig(placementId, metaMap, null)
            }
        }
    }

    override fun showAd(activity: Activity): Boolean {
        val ad = interstitial
        // Shows only a loaded ad and returns true; a missing or unready ad returns false.
        if (ad != null && ad.isReady) {
            interstitial?.showAd(activity, null)
            return true
        }
        return false
    }

    override fun load() {
    }

    override fun destroy() {
        // Clears the SDK cache for the current placementId only; the ad object itself is kept
        // until release.
        TradPlusSdk.clearCache(placementId)
    }

    override fun release() {
        interstitial?.setAdListener(null)
        interstitial?.onDestroy()
        interstitial = null
    }

    override fun isNotReady(): Boolean {
        val ad = interstitial
        if (ad != null && !ad.isReady) {
            removeFromCache()
        }
        val current = interstitial
        // Returns true when there is no ad or it is not ready; the not-ready case also drops the
        // placement from the provider cache.
        return current == null || !current.isReady
    }

    override fun reset() {
        removeFromCache()
    }

    fun loadWithConfig(placementId: String, metaMap: HashMap<*, *>, defaultConfig: String?) {
        TradPlusInitializer.registerPlacement(placementId)
        this.placementId = placementId
        priceLabel = metaMap["ci76"] as? String ?: ""
        sourceTag = metaMap["jlxh"] as? String ?: ""
        if (!loadTracker.mayLoad(placementId, this)) return
        val ctx = AppContextHolder.currentContext()
        if (ctx != null) {
            val current = interstitial
            if (current == null) {
                val created = TPInterstitial(ctx, placementId)
                TradPlusInitializer.PlacementMetaSetter.apply(placementId)
                interstitial = created
                var params: Map<String, Any?> = metaMap as Map<String, Any?>
                // A positive custom bid price is passed on as an extra parameter
                val bidPrice = (metaMap["OctdCVk5"] as? String)?.takeIf { (it.toDoubleOrNull() ?: 0.0) > 0.0 }
                if (bidPrice != null) {
                    val withPrice = LinkedHashMap(params)
                    withPrice["customBidPrice"] = bidPrice
                    params = withPrice
                }
                interstitial?.setCustomParams(params)
                // A null or blank default config is skipped.
                val config = defaultConfig?.takeIf { !it.isBlank() }
                if (config != null) {
                    interstitial?.setDefaultConfig(config)
                }
                val ad = interstitial
                if (ad != null && !ad.isReady) {
                    removeFromCache()
                }
                interstitial?.setAutoLoadCallback(true)
                val listener = InterstitialAdCallback()
                listener.placementId = placementId
                listener.owner = this
                interstitial?.setAdListener(listener)
                // Unlike the payload path, the all-ad load listener here is a
                // TradPlusBiddingListener carrying the placement and source tag.
                interstitial?.setAllAdLoadListener(TradPlusBiddingListener(placementId, this, sourceTag))
            } else if (!current.isReady) {
                removeFromCache()
            }
            val ad = interstitial
            if (ad != null) {
                ad.loadAd()
                return
            }
        }
        // Reached when there is no context or no ad object; a refused load returned earlier
        // without this report.
        reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
    }

    fun removeFromCache() {
        // Only a TradPlusInitializer registered under 22 has this placement removed from its
        // placements.
        val provider = AdProviderRegistry.instance.getProvider(22)
        if (provider is TradPlusInitializer) {
            provider.placements.remove(placementId)
        }
    }
}
