package ads.mediation

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds

/**
 * The Mintegral interstitial listener of [InterstitialAdapter3] (plain or bid handler): a loaded
 * unit is kept in provider 14's token set until it is shown, so a second load of it fails.
 */
class MintegralInterstitialListener(private val adapter: InterstitialAdapter3) : NewInterstitialListener {

    override fun onResourceLoadSuccess(ids: MBridgeIds?) {
        adapter.adId?.let { (AdProviderRegistry.instance.getProvider(14) as? MintegralBidder)?.tokenSet?.add(it) }
        adapter.reportDone()
    }

    override fun onResourceLoadFail(ids: MBridgeIds?, message: String?) {
        adapter.reportFailure(-1, "msg : $message")
    }

    override fun onAdShow(ids: MBridgeIds?) {
        adapter.loadAndReport()
    }

    override fun onShowFail(ids: MBridgeIds?, message: String?) {
        adapter.reportStatusWithMsg(0, "msg : $message")
    }

    override fun onAdClicked(ids: MBridgeIds?) {
        adapter.reportClick()
    }

    override fun onAdClose(ids: MBridgeIds?) {
        adapter.reportStatusOnce(0)
    }
}
