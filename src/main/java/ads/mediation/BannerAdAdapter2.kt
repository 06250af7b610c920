/*
 * Loads and shows a TradPlus banner for one placement. loadAd looks up an optional default config
 * and passes it to loadBanner, which records the placement and extra parameters, asks loadGate for
 * permission, and then builds a new TPBanner at a fixed 320x50 size with its listeners set and
 * auto show turned off before loading. showAd later moves that banner into the caller's container
 * on the main thread, and release tears it down. isReady, reset and loadBanner all share
 * removeCachedBanner, which drops this placement's entry from the TradPlus provider's placements
 * map.
 */
package ads.mediation

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import com.tradplus.ads.open.banner.TPBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Banner 广告适配器
 *
 * 负责加载和展示 TradPlus Banner 广告
 */
class BannerAdAdapter2(tracker: BannerEventTracker) : AbstractAdRenderer(tracker) {

    // region Fields

    var tpBanner: TPBanner? = null
    val loadPermission = BidStatsTracker()
    @JvmField
    var ecpm = 0.0
    /**
     * Height in dp that showAd converts to pixels; loadBanner sets it to 50 so it matches the
     * height it requests from the SDK.
     */
    var bannerHeightDp = 50f
    var placementId = ""
    var extraCode: String = ""
    val loadGate = AdLoadController(type, AdFormat.TYPE_BANNER)

    var extraInfo: String = ""


    // endregion

    // region Lifecycle

    override fun loadAd(id: String, haveContainer: Boolean, params: HashMap<*, *>) {
        // Without an app context nothing happens and no failure is reported, unlike the
        // null-context path inside loadBanner.
        AppContextHolder.getContext()?.let {
            val config = if (AdConfigHelper.hasDefaultConfig(id)) {
                AdConfigHelper.getDefaultConfig(it, id)
            } else null
            loadBanner(id, params, config)
        }
    }

    /**
     * 展示 Banner 广告
     */
    override fun showAd(activity: Context, target: ViewGroup): Boolean {
        tpBanner?.let {

            // The view work is posted to the main thread, so true is returned before the banner is
            // attached; tpBanner is read again inside because release may clear it in between.
            GlobalScope.launch(Dispatchers.Main) {
                val banner = tpBanner ?: return@launch
                (banner.parent as? ViewGroup)?.removeView(banner)
                banner.showAd()
                // For example, 50 dp on a screen with density 2.0 gives 100 px; the system display
                // metrics are used, not the activity's.
                val heightPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    bannerHeightDp,
                    Resources.getSystem().displayMetrics
                ).toInt()
                target.addView(banner, android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    heightPx
                ))
            }

            return true
        }
        return false
    }

    /**
     * 释放资源
     */
    override fun release() {
        tpBanner?.setAdListener(null)
        tpBanner?.onDestroy()
        tpBanner = null
    }

    /**
     * 广告不存在或未就绪时返回 true
     */
    override fun isReady(): Boolean {
        tpBanner?.let { if (!it.isReady) removeCachedBanner() }
        // The sense is reversed: true means there is no banner or it is not ready. A banner that
        // is not ready also has its cached placement entry removed first.
        return tpBanner == null || !tpBanner!!.isReady
    }

    override fun reset() {
        removeCachedBanner()
    }

    // endregion

    // region Internal Methods

    fun loadBanner(adUnitId: String, params: HashMap<*, *>, adConfig: String?) {
        TradPlusInitializer.PlacementMetaSetter.apply(adUnitId)
        this.placementId = adUnitId
        // Any value under this key is turned into text, and a missing key gives an empty string;
        // the next line accepts only String values.
        this.extraCode = params["ci76"]?.toString().orEmpty()
        this.extraInfo = params["jlxh"] as? String ?: ""
        // placementId and the extras are already stored even when the gate refuses the load.
        if (!loadGate.mayLoad(adUnitId, this)) return

        val ctx = AppContextHolder.getContext() ?: run {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
            return
        }
        tpBanner = TPBanner(ctx)

        // A null or blank config is ignored and the banner loads without one.
        adConfig?.takeIf { it.isNotBlank() }?.let {
            tpBanner?.setDefaultConfig(adUnitId, it)
        }

        val sizeParams = HashMap<String, Any>()
        sizeParams["width"] = 320
        sizeParams["height"] = 50
        bannerHeightDp = 50f
        tpBanner?.setCustomParams(sizeParams)
        tpBanner?.setAutoLoadCallback(true)
        tpBanner?.setAdListener(BannerListener(this, adUnitId))
        tpBanner?.setAllAdLoadListener(NoopBiddingListener())

        // The new banner is checked before loading, and if it is not ready its cached placement
        // entry is removed.
        tpBanner?.let { if (!it.isReady) removeCachedBanner() }
        // Keeps the loaded banner from appearing on its own, so it is shown only through showAd.
        tpBanner?.closeAutoShow()
        // The failure branch runs only if tpBanner is null at this point.
        tpBanner?.loadAd(adUnitId) ?: run {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
        }
    }

    fun removeCachedBanner() {
        (AdProviderRegistry.instance.getProvider(22) as? TradPlusInitializer)
            ?.placements?.remove(placementId)
    }

    // endregion
}
