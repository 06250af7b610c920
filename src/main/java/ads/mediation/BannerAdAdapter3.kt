/*
 * Loads a Google Mobile Ads banner into an AdView and places it in a host ViewGroup. loadAd reads
 * the request id, a price and a banner type from the request map, picks a context, then builds the
 * AdView on the main thread and starts the load. The flags attached and pendingRefresh handle the
 * two orders of events: if the load finishes after showAd, loadAndReport runs at once; if it
 * finishes before, the report is deferred until showAd. release destroys the view on the main
 * thread and clears both flags.
 */
package ads.mediation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.mediation.AdErrorCode
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BannerAdAdapter3(b1: BannerEventTracker) : AbstractAdRenderer(b1) {

    val loader = AdLoadController3(this.type, AdFormat.TYPE_BANNER)
    val tracker = RevenueReporter()

    var bannerType = 0
    var requestId = ""
    @JvmField
    var price = -1.0
    var priceText = ""
    var adExtra = ""
    var fallbackPrice = -1.0
    var errorText = ""
    var adView: AdView? = null
    /**
     * Set by showAd and cleared by release; the AdView listener reads it to decide whether
     * loadAndReport can run now.
     */
    var attached = false
    /**
     * Set when a load finishes before showAd has attached the view, so showAd can run
     * loadAndReport afterwards.
     */
    var pendingRefresh = false

    override fun loadAd(adUnitId: String, flag: Boolean, map: HashMap<*, *>) {
        // Falls back to the ad unit id when the map has no entry under this key.
        requestId = map["jlxh"]?.toString() ?: adUnitId
        if (!loader.checkAllowed(adUnitId, this)) return
        
        try {
            priceText = map["B8EP8BGAi"]?.toString() ?: ""
            if (priceText.isNotEmpty()) {
                price = priceText.toDouble() / 100
            }
            map["type_banner"]?.let {
                bannerType = (it as Number).toInt()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        adExtra = (map["ci76"] as? String) ?: ""

        var context: Context? = null
        // A non-zero banner type prefers the application context; otherwise, or when that is null,
        // the current context is used.
        if (bannerType != 0) {
            context = AppContextHolder.application
        }
        if (context == null) {
            context = AppContextHolder.currentContext()
        }
        if (context == null) {
            context = AppContextHolder.currentContext()
        }

        // With no context, no AdView is created and the failure is reported as ERROR_LOAD_NULL.
        context?.let { ctx ->
            GlobalScope.launch(Dispatchers.Main) {
                val view = AdView(ctx)
                adView = view
                view.adUnitId = adUnitId
                view.setAdSize(AdSize.BANNER)
                view.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        if (attached && adView != null) {
                            loadAndReport()
                        } else {
                            pendingRefresh = true
                        }
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        // Code and message are joined with no separator, so code 3 with message
                        // "No fill" gives "3No fill".
                        errorText = p0.code.toString() + p0.message
                        reportFailure(p0.code, errorText)
                    }
                }
                view.loadAd(AdRequest.Builder().build())
            }
        } ?: reportFailure(
            AdErrorCode.ERROR_LOAD_NULL.code,
            "ERROR_LOAD_NULL"
        )
    }

    override fun showAd(context: Context, group: ViewGroup): Boolean {
        attached = true
        val view = adView
        if (view != null) {
            // A View can have only one parent, and addView throws IllegalStateException if it
            // still has one, so it is detached first.
            if (view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
            group.visibility = View.VISIBLE
            group.removeAllViews()
            group.addView(view)
            // Runs the report that was deferred because the load finished before the view was
            // attached.
            if (pendingRefresh) {
                loadAndReport()
            }
            return true
        }
        // Returns false when no AdView exists, for example before loadAd has built one or after
        // release; attached has still been set.
        return false
    }

    override fun isReady(): Boolean {
        return adView == null
    }

    override fun reset() {
    }

    override fun release() {
        // The view is torn down on the main thread, but the flags below are cleared on the calling
        // thread, before that coroutine runs.
        GlobalScope.launch(Dispatchers.Main) {
            if (adView?.parent is ViewGroup) {
                (adView?.parent as ViewGroup).removeAllViews()
            }
            adView?.destroy()
            adView = null
        }
        attached = false
        pendingRefresh = false
    }
}
