/*
 * Drives a TradPlus splash ad through two load paths and shows it in a view of the current
 * activity. load takes the bid path when a payload is present and loads that payload directly;
 * otherwise it hands off to loadWithConfig, which may apply a cached default config and a custom
 * bid price. Both paths store the placement ids, pass through loadLimiter, create the TPSplash
 * once and reuse it on later calls. Whenever the ad is not ready, removeCache drops the placement
 * from provider 22's placement set, and canShow decides where the ad is drawn.
 */
package ads.mediation

import ads.mediation.AdErrorCode
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tradplus.ads.base.GlobalTradPlus
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.TradPlusSdk
import com.tradplus.ads.open.splash.TPSplash

/**
 * Splash ad adapter for TradPlus SDK.
 */
class SplashAdapter2(config: AdEventForwarder) : AdAdapterBase(config) {
    var splashAd: TPSplash? = null
    @JvmField
    var contentView: ViewGroup? = null
    @JvmField
    var adContainer: ViewGroup? = null
    @JvmField
    var bidPrice: Double = 0.0
    @JvmField
    var placementId: String = ""
    @JvmField
    var extraData: String = ""
    @JvmField
    var sourceId: String = ""
    @JvmField
    val loadState = BidStatsTracker()
    @JvmField
    val loadLimiter = AdLoadController(priority, AdFormat.TYPE_OPEN)

    /**
     * When the application context is missing, the bid path reports ERROR_LOAD_NULL, while the
     * other path skips loadWithConfig and reports nothing.
     */
    override fun load(config: String, parameters: HashMap<*, *>) {
        if (parameters["B6xnN8kod"]?.toString()?.isNotEmpty() == true) {
            val payload = parameters["B6xnN8kod"]?.toString() ?: ""
            TradPlusInitializer.PlacementMetaSetter.apply(config)
            placementId = config
            extraData = parameters["ci76"] as? String ?: ""
            sourceId = parameters["jlxh"] as? String ?: ""

            // Loading continues only when mayLoad returns true; on false nothing is loaded and
            // no failure is reported.
            if (!loadLimiter.mayLoad(config, this)) return

            AppContextHolder.appContext()?.let { ctx ->
                if (splashAd == null) {
                    splashAd = TPSplash(ctx, config)
                    splashAd?.let { splash ->
                        if (!splash.isReady) removeCache()
                        splash.setAutoLoadCallback(true)
                        splash.setAdListener(SplashListenerAdapter(this, config))
                        splash.setAllAdLoadListener(EmptyLayerLoadListener())
                    }
                } else if (!splashAd!!.isReady) {
                    removeCache()
                }
                splashAd?.loadPayload(null, payload)
            } ?: reportFailure(
                AdErrorCode.ERROR_LOAD_NULL.code,
                "ERROR_LOAD_NULL"
            )
            return
        }

        AppContextHolder.appContext()?.let { ctx ->
            val effectiveConfig = if (AdConfigHelper.isEnabled(config)) {
                val cached = AdConfigHelper.loadConfig(ctx, config)
                cached
            } else {
                null
            }
            loadWithConfig(config, parameters, effectiveConfig)
        }
    }

    /**
     * straPrCache, when not blank, becomes the default config of a newly created ad. Both it and
     * the custom params are ignored once splashAd exists.
     */
    fun loadWithConfig(config: String, parameters: HashMap<*, *>, straPrCache: String?) {
        TradPlusInitializer.PlacementMetaSetter.apply(config)
        placementId = config
        extraData = parameters["ci76"] as? String ?: ""
        sourceId = parameters["jlxh"] as? String ?: ""

        if (!loadLimiter.mayLoad(config, this)) return

        AppContextHolder.appContext()?.let { ctx ->
            if (splashAd == null) {
                val created = TPSplash(ctx, config)
                TradPlusInitializer.PlacementMetaSetter.apply(config)
                splashAd = created
                // A positive numeric OctdCVk5 is copied into a new map as customBidPrice, so "1.5"
                // adds customBidPrice "1.5". A missing, zero, negative or non-numeric value passes
                // the parameters through unchanged.
                splashAd?.let { splash ->
                    splash.setCustomParams(
                        if ((parameters["OctdCVk5"] as? String)?.toDoubleOrNull().let { (it ?: 0.0) > 0.0 }) {
                            (parameters as Map<String, Any?>).toMutableMap().also { it["customBidPrice"] = parameters["OctdCVk5"].toString() }
                        } else parameters as Map<String, Any?>
                    )
                    if (!straPrCache.isNullOrBlank()) {
                        splash.setDefaultConfig(straPrCache)
                    }
                    if (!splash.isReady) removeCache()
                    splash.setAutoLoadCallback(true)
                    splash.setAdListener(SplashListenerAdapter(this, config))
                    // Unlike the bid path, this path attaches BiddingEventListener with the
                    // sourceId.
                    splash.setAllAdLoadListener(BiddingEventListener(config, this, sourceId))
                }
            } else if (!splashAd!!.isReady) {
                removeCache()
            }
            splashAd?.loadAd(null)
        } ?: reportFailure(
            AdErrorCode.ERROR_LOAD_NULL.code,
            "ERROR_LOAD_NULL"
        )
    }

    override fun reset() {
        TradPlusSdk.clearCache(placementId)
    }

    override fun destroy() {
        splashAd?.setAdListener(null)
        splashAd?.onDestroy()
        splashAd = null
    }

    override fun show() {
        removeCache()
    }

    /**
     * Returns true when no ad exists or the ad is not ready, and a not-ready ad also has its
     * placement removed from the provider's set.
     */
    override fun isNotReady(): Boolean {
        if (splashAd != null && !splashAd!!.isReady) {
            removeCache()
        }
        return splashAd?.isReady != true
    }

    /**
     * Returns false when the ad is not ready. An intent extra under this key names a view id
     * resource. A missing id, or a view that is not a ViewGroup, also returns false; otherwise the
     * view is made visible and the ad is shown in it.
     */
    override fun canShow(activity: Activity): Boolean {
        GlobalTradPlus.getInstance().refreshContext(activity)
        if (splashAd?.isReady != true) return false

        val tag = (activity.intent ?: Intent()).getStringExtra("BkrcK3vT")
        if (!TextUtils.isEmpty(tag)) {
            val resId = activity.resources.getIdentifier(tag!!, "id", activity.packageName)
            if (resId <= 0) return false
            adContainer = (activity.findViewById<View>(resId) as? ViewGroup ?: return false).also {
                it.visibility = View.VISIBLE
            }
            splashAd?.showAd(adContainer)
        } else {
            try {
                if (adContainer == null) {
                    // The full-size container (-1 is MATCH_PARENT) is created once and reused.
                    // Removing it from the content view before adding it again avoids adding a
                    // view that already has a parent, and it places the container on top.
                    adContainer = FrameLayout(activity).apply {
                        layoutParams = ViewGroup.LayoutParams(-1, -1)
                    }
                }
                adContainer?.removeAllViews()
                contentView = activity.findViewById(android.R.id.content)
                contentView?.removeView(adContainer)
                contentView?.addView(adContainer)
                splashAd?.showAd(adContainer)
            } catch (e: Exception) {
                // If building or attaching the container throws, the ad is shown without one and
                // true is still returned.
                e.printStackTrace()
                splashAd?.showAd()
            }
        }
        return true
    }

    // The reports under the names SplashListenerAdapter calls them by.
    fun handleClick() = reportClick()

    fun handleClose(status: Int) = reportStatusOnce(status)

    fun onImpression() = loadAndReport()

    fun reportRevenue(info: PriceInfo) = reportInfo(info)

    fun handleLoadError(code: Int, message: String?) = reportFailure(code, message)

    fun handleShowError(code: Int, message: String?) = reportStatusWithMsg(code, message)

    /**
     * Has an effect only when provider 22 is a TradPlusInitializer. placementId is whatever the
     * last load stored, and it is empty before any load.
     */
    fun removeCache() {
        val provider = AdProviderRegistry.instance.getProvider(22)
        if (provider is TradPlusInitializer) {
            provider.placements.remove(placementId)
        }
    }

    companion object {
        @JvmStatic
        fun updatePrice(adapter: SplashAdapter2, splashAd: TPAdInfo?): Double {
            var bid = 0.0
            if (splashAd != null) {
                try {
                    val price = AdConfigHelper.calculatePrice(splashAd)
                    adapter.bidPrice = price
                    adapter.reportBid(price)
                    bid = price
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return bid
        }
    }
}
