/*
 * Wraps an MBridge banner view behind AbstractAdRenderer: loadAd builds and loads the view, showAd
 * places it into a container, and release destroys it. showAd returns false until loadAd has
 * produced a view, and again after release.
 */
package ads.mediation

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView

class BannerAdAdapter(tracker: BannerEventTracker) : AbstractAdRenderer(tracker) {
    var bannerView: MBBannerView? = null
    var bannerSize: BannerSize? = null

    override fun loadAd(
        unitId: String,
        cacheEnabled: Boolean,
        extras: HashMap<*, *>
    ) {
        val hasStringFlag = extras["jlxh"] is String
        // Without an application context nothing is created or loaded.
        val context = AppContextHolder.getContext() ?: return
        val view = MBBannerView(context)
        val size = BannerSize(4, 0, 0)
        bannerSize = size
        view.init(size, "", unitId)
        view.setRefreshTime(10)
        view.setAllowShowCloseBtn(true)
        view.setBannerAdListener(BannerEventListener(this, unitId))
        bannerView = view
        // A non-empty value under this extras key is passed to loadFromBid as a bid token; a
        // missing or empty value falls back to a plain load.
        val bid = extras["B6xnN8kod"]?.toString().orEmpty()
        val banner = bannerView
        if (banner != null) {
            if (TextUtils.isEmpty(bid)) banner.load() else banner.loadFromBid(bid)
        }
    }

    override fun showAd(
        context: Context,
        container: ViewGroup
    ): Boolean {
        val banner = bannerView ?: return false
        container.removeAllViews()
        // loadAd sets bannerSize together with bannerView, so it is non-null here whenever a
        // banner exists.
        val heightDp = bannerSize!!.getHeight().toFloat()
        val physicalSystem = Resources.getSystem()
        val metrics = physicalSystem.displayMetrics
        // Converts the banner height from dp to pixels with the system display metrics. For
        // example, 50 dp at density 3 gives 150 px, truncated by toInt.
        val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, metrics).toInt()
        // Width -2 is WRAP_CONTENT.
        val layoutParams = ViewGroup.LayoutParams(-2, heightPx)
        container.addView(banner, layoutParams)
        return true
    }

    override fun release() {
        bannerView?.release()
        bannerView = null
    }

    /**
     * Always reports not ready, whatever has loaded.
     */
    override fun isReady(): Boolean = false

    override fun reset() {}
}
