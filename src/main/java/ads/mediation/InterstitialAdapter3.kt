/*
 * Loads and shows a Mintegral interstitial through the provider registered under id 14, choosing a
 * bid handler or a plain handler by whether a bid payload is present. trackEvent checks the
 * provider and a per-id token set, builds the handler, stores it in adHolder and launches the
 * loader on the main dispatcher. showAd later displays whichever handler was stored. showAd, reset
 * and destroy each remove the ad id from the provider's token set, which is the set trackEvent
 * checks to refuse a repeat load.
 */
package ads.mediation

import ads.mediation.AdErrorCode
import android.app.Activity
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterstitialAdapter3(forwarder: AdEventForwarder2) : AdPlatformBase(forwarder) {
    var adId: String? = null
    @JvmField
    var adHolder: InterstitialAdCallback? = null

    /**
     * Reports ERROR_LOAD_EXCEPTION without building a handler when provider 14 is not a
     * MintegralBidder or already holds this adId in its token set.
     */
    override fun trackEvent(adId: String, parameters: HashMap<*, *>) {
        this.adId = adId
        parameters["jlxh"] as? String

        val bidProvider = AdProviderRegistry.instance.getProvider(14)
        if (bidProvider !is MintegralBidder) {
            reportFailure(
                AdErrorCode.ERROR_LOAD_EXCEPTION.code,
                "load Interstitial exception, platformId= 14 error: adPlatform error adId: $adId"
            )
            return
        }

        // Check if already loaded
        if ((AdProviderRegistry.instance.getProvider(14) as? MintegralBidder)?.tokenSet?.contains(adId) == true) {
            reportFailure(
                AdErrorCode.ERROR_LOAD_EXCEPTION.code,
                "load Interstitial exception, platformId= 14 error: ad has loaded adId: $adId"
            )
            return
        }

        val ctx = AppContextHolder.appContext()
        val payload = parameters["B6xnN8kod"]?.toString() ?: ""
        // A non-blank payload under this key selects the bid handler, which is stored in owner.
        // Otherwise the plain handler goes in placementId, so exactly one of the two fields is
        // set.
        val isBidding = payload.isNotBlank()

        if (isBidding) {
            val bidHandler = MBBidNewInterstitialHandler(ctx, "", adId)
            bidHandler.setInterstitialVideoListener(MintegralInterstitialListener(this))
            if (AppContextHolder.isMuted) bidHandler.playVideoMute(1)
            else bidHandler.playVideoMute(2)
            adHolder = InterstitialAdCallback().apply {
                this.placementId = null
                this.owner = bidHandler
            }
        } else {
            val normalHandler = MBNewInterstitialHandler(ctx, "", adId)
            normalHandler.setInterstitialVideoListener(MintegralInterstitialListener(this))
            if (AppContextHolder.isMuted) normalHandler.playVideoMute(1)
            else normalHandler.playVideoMute(2)
            adHolder = InterstitialAdCallback().apply {
                this.placementId = normalHandler
                this.owner = null
            }
        }

        // Loading runs as a coroutine on the main thread after trackEvent returns. The flag and
        // payload passed to it match the handler just stored.
        CoroutineScope(Dispatchers.Main).launch(
            block = MintegralInterstitialLoader(isBidding, this@InterstitialAdapter3, payload, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun showAd(activity: Activity): Boolean {
        adId?.let { (AdProviderRegistry.instance.getProvider(14) as? MintegralBidder)?.tokenSet?.remove(it) }

        // Returns false only when no load was set up. Otherwise it shows the plain handler if one
        // is present, else the bid handler, and returns true.
        val holder = adHolder ?: return false
        val normalHandler = holder.placementId as MBNewInterstitialHandler?
        if (normalHandler != null) {
            normalHandler.show()
        } else {
            (holder.owner as MBBidNewInterstitialHandler?)?.showFromBid()
        }
        return true
    }

    override fun reset() {
        adId?.let { (AdProviderRegistry.instance.getProvider(14) as? MintegralBidder)?.tokenSet?.remove(it) }
    }

    override fun destroy() {
        adId?.let { (AdProviderRegistry.instance.getProvider(14) as? MintegralBidder)?.tokenSet?.remove(it) }
        adHolder = null

        // If reading the top activity fails, the failure is ignored and nothing is closed.
        var activity: Activity? = null
        try {
            activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        } catch (t: Throwable) { }

        // Close a leftover Mintegral activity still on top
        activity?.let {
            // Only an activity whose class name contains the Mintegral package is finished, and
            // the close status is reported only when that finish actually happens.
            if (it.javaClass.name.contains("com.mbridge.msdk")) {
                if (!it.isFinishing) {
                    it.finish()
                    reportStatusOnce(0)
                }
            }
        }
    }

    override fun isNotReady(): Boolean = false

    override fun load() { }
}
