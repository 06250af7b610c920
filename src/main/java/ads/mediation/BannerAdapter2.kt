package ads.mediation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerView
import ads.mediation.AdErrorCode
import java.util.HashMap

class BannerAdapter2(owner: BannerEventTracker) : AbstractAdRenderer(owner) {

    @JvmField
    var bannerView: ATBannerView? = null

    var adHeight: Int = 0

    @JvmField
    val loadTracker: AdPriceTracker = AdPriceTracker()

    @JvmField
    val loadGate: AdLoadHelper = AdLoadHelper(type, AdFormat.TYPE_BANNER)

    @JvmField
    var ecpm: Double = 0.0

    @JvmField
    var placementId: String = ""

    @JvmField
    var sourceTag: String = ""

    @JvmField
    var priceLabel: String = ""

    override fun loadAd(placementId: String, autoLoad: Boolean, metaMap: HashMap<*, *>) {
        AnyThinkAdapter.ForbiddenNetworks.updateForbiddenNetworks(false)
        this.placementId = placementId
        this.priceLabel = metaMap["ci76"]?.toString() ?: ""
        // Falls back to the placement id when "jlxh" is missing or not a String.
        this.sourceTag = metaMap["jlxh"] as? String ?: placementId
        
        // A blocked load returns without any success or failure callback.
        if (!loadGate.checkNotBlocked(placementId, this)) return
        
        val ctx = AppContextHolder.currentContext() ?: run {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
            return
        }
        
        val screenWidth = ctx.resources.displayMetrics.widthPixels
        // The height keeps a 6.4:1 ratio to screen width; 1080px gives 168 (168.75 truncated).
        val adHeight = (screenWidth / 6.4f).toInt()
        this.adHeight = adHeight
        
        // The view is built once. Later loads reuse it with the placement and listeners from the
        // first call until release() clears it.
        if (bannerView == null) {
            bannerView = ATBannerView(ctx).apply {
                setPlacementId(placementId)
            }
            bannerView!!.layoutParams = FrameLayout.LayoutParams(screenWidth, -2)

            val margin = AppContextHolder.bannerMargins[placementId] ?: 0
            val extras = HashMap<String, Any?>().apply {
                put("adaptive_type", 0)
                put("adaptive_orientation", 0)
                // The configured margin narrows the adaptive width; 1080px with a 32px margin
                // gives 1048.
                put("adaptive_width", screenWidth - margin)
            }
            bannerView!!.setLocalExtra(extras)

            bannerView!!.setAdSourceStatusListener(BannerBidStatusListener(this, placementId))
            bannerView!!.setBannerAdListener(BannerAdListener2(this, placementId))
        }
        
        // A stale cache entry for this placement is dropped before reloading.
        if (bannerView?.checkAdStatus()?.isReady == false) {
            removeFromCache()
        }
        
        // The fallback runs only when no banner view exists.
        bannerView?.loadAd() ?: run {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
        }
    }

    override fun showAd(ctx: Context, container: ViewGroup): Boolean {
        // Clears the callback and cache entry first, so the shown banner is no longer offered from
        // the cache.
        setCallback(null)
        removeFromCache()
        
        val ad = bannerView ?: return false
        
        // Detach from a previous parent before adding to the container
        val parent = ad.parent
        if (parent is ViewGroup) {
            parent.removeView(ad)
        }
        
        container.visibility = View.VISIBLE
        container.removeAllViews()
        // A view may have only one parent, which is why it is detached above; the height uses the
        // value computed at load.
        container.addView(ad, ViewGroup.LayoutParams(-1, adHeight))
        return true
    }

    /**
     * The listener is cleared before destroy, and nulling the view makes the next load build a
     * fresh one.
     */
    override fun release() {
        bannerView?.setBannerAdListener(null)
        bannerView?.destroy()
        bannerView = null
    }

    override fun isReady(): Boolean {
        var isReadyOverride = false
        
        val adStatus = bannerView?.checkAdStatus()
        if (bannerView != null && adStatus != null) {
            if (!adStatus.isReady) {
                removeFromCache()
            }
        }
        
        val currentAdStatus = bannerView?.checkAdStatus()
        if (bannerView != null && currentAdStatus != null) {
            if (currentAdStatus.isReady) {
                isReadyOverride = true
            }
        }
        
        return !isReadyOverride
    }

    override fun reset() {
        setCallback(null)
        removeFromCache()
    }

    /**
     * Acts only when provider 26 is an AnyThinkAdapter. Before the first load the key is the empty
     * placement id.
     */
    fun removeFromCache() {
        val provider = AdProviderRegistry.instance.getProvider(26)
        if (provider is AnyThinkAdapter) {
            provider.networkIds.remove(placementId)
        }
    }
}
