/*
 * Wraps a TradPlus TPNative ad behind AdViewBase. loadWithParams picks an optional default config,
 * and loadNativeAd builds, configures and loads the TPNative held in nativeAd. showInView and
 * isReady read nativeAd, and destroy clears it. Loading stops early when adLoader.mayLoad refuses,
 * or reports ERROR_LOAD_NULL when no context is available. When the SDK says the ad is not ready,
 * removeCachedAd drops this unit id from the placements map of provider 22, but only if that
 * provider is a TradPlusInitializer.
 */
package ads.mediation

import android.view.ViewGroup
import ads.mediation.AdErrorCode
import app.ads3.NativeAdView
import com.tradplus.ads.open.nativead.TPNative

class NativeAdAdapter3(forwarder: AdEventForwarder2) : AdViewBase(forwarder) {

    private var nativeAd: TPNative? = null
    @JvmField
    val adCache = BidStatsTracker()
    @JvmField
    val adLoader = AdLoadController(priority, AdFormat.TYPE_NATIVE)

    @JvmField
    var adUnitId: String = ""
    @JvmField
    var price = 0.0
    @JvmField
    var requestId: String = ""
    @JvmField
    var sceneId: String = ""

    override fun loadWithParams(requestId: String, params: HashMap<*, *>) {
        // Without a current context nothing is loaded and no failure is reported.
        val activity= AppContextHolder.currentContext()?:return
        when{
            AdConfigHelper.hasDefaultConfig(requestId)->loadNativeAd(requestId, params,
                AdConfigHelper.getDefaultConfig(activity, requestId)
            )
            else -> loadNativeAd(requestId, params, null)
        }
    }

    override fun showInView(container: ViewGroup, adView: NativeAdView): Boolean {
        if (nativeAd == null) return false
        return try {
            (adView.parent as? ViewGroup)?.removeView(adView)
            nativeAd?.showAd(adView, NativeAdRenderer(container, adView), "")
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun destroy() {
        nativeAd?.setAdListener(null)
        nativeAd?.onDestroy()
        nativeAd = null
    }
    override fun isReady(): Boolean {
        val expired=nativeAd != null && !nativeAd!!.isReady
        return if (expired) {
            removeCachedAd()
            false
        } else false
    }

    override fun pause() = removeCachedAd()


    fun loadNativeAd(requestId: String, params: HashMap<*, *>, defaultConfig: String?) {

        // 1. 记录广告元数据
        TradPlusInitializer.PlacementMetaSetter.apply(requestId)
        this.adUnitId = requestId
        // A non-string request value is converted with toString, and a missing one becomes an
        // empty string.
        this.requestId = (params["ci76"] as? String) ?: params["ci76"]?.toString() ?: ""
        this.sceneId = params["jlxh"] as? String ?: ""

        // 2. 检查加载频控
        if (!adLoader.mayLoad(requestId ,this)) return

        // 3. 获取上下文并创建广告对象
        val context = AppContextHolder.currentContext() ?: run {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
            return
        }
        nativeAd = TPNative(context, requestId)

        // 4. 设置参数（包含 customBidPrice 时拼接在原有参数中）
        var finalParams: Map<String, Any?> = params as Map<String, Any?>
        val customPrice = params["OctdCVk5"] as? String
        // customBidPrice is added only for a numeric value above zero, such as "1.5". A value of
        // "0" or text that does not parse leaves the params as they are, and the copy leaves the
        // caller's map untouched.
        if (!customPrice.isNullOrEmpty() && (customPrice.toDoubleOrNull() ?: 0.0) > 0) {
            finalParams = LinkedHashMap<String, Any?>(params as Map<String, Any?>).apply {
                put("customBidPrice", customPrice)
            }
        }
        nativeAd?.setCustomParams(finalParams)


        // 5. 可选默认配置
        if (!defaultConfig.isNullOrBlank()) {
            nativeAd?.setDefaultConfig(defaultConfig)
        }

        // 6. 设置监听器并加载

        nativeAd?.setAutoLoadCallback(true)
        nativeAd?.setAdListener(AdLoadCallbacks(requestId, this))
        nativeAd?.setAllAdLoadListener(TPBiddingStartListener())

        // 7. 缓存检查逻辑
        if (nativeAd != null && !nativeAd!!.isReady) {
            removeCachedAd()
        }

        // 8. 执行加载
        nativeAd?.loadAd() ?: run {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
        }
    }

    fun removeCachedAd() {
        (AdProviderRegistry.instance.getProvider(22) as? TradPlusInitializer)?.placements?.remove(adUnitId)
    }
}
