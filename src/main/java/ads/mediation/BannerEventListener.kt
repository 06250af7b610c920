package ads.mediation

import com.bytedance.sdk.openadsdk.api.PAGClientBidding
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.NativeListener

/**
 * Several listeners of the layer merged into one class, by [kind]: 0 a Mintegral native handler's
 * ([NativeAdAdapter2], which keeps the loaded campaigns for its show), 1 and 2 the bid notices of a
 * Pangle app-open or banner ad (a [PAGClientBidding] told it won or lost), 3 a Pangle
 * interstitial's show events ([PangleInterstitialAdapter]; a Pangle app-open ad's, [PangleAppOpenAdapter],
 * go the same way), and a Mintegral banner view's
 * ([BannerAdAdapter], for one unit). Each ad event goes to the owner's report of the same name.
 */
class BannerEventListener(private val owner: Any, private val kind: Int) :
    BannerAdListener, NativeListener.NativeAdListener, AdLoadCallback2, PAGInterstitialAdInteractionListener,
    PAGAppOpenAdInteractionListener {

    constructor(banner: BannerAdAdapter, unitId: String) : this(banner, 4)

    private val reporter: AdEventReporter get() = owner as AdEventReporter

    override fun onLoadSuccessed(ids: MBridgeIds?) = reporter.reportDone()

    override fun onLoadFailed(ids: MBridgeIds?, message: String?) = reporter.reportFailure(-1, "msg : $message")

    override fun onLogImpression(ids: MBridgeIds?) = reporter.loadAndReport()

    override fun onClick(ids: MBridgeIds?) = reporter.reportClick()

    override fun onCloseBanner(ids: MBridgeIds?) = reporter.reportStatusOnce(0)

    override fun onAdLoaded(campaigns: MutableList<Campaign>?, template: Int) {
        if (campaigns.isNullOrEmpty()) {
            reporter.reportFailure(-1, "msg : no campaign")
            return
        }
        (owner as? NativeAdAdapter2)?.campaigns = campaigns
        reporter.reportDone()
    }

    override fun onAdLoadError(message: String?) = reporter.reportFailure(-1, "msg : $message")

    override fun onAdClick(campaign: Campaign?) = reporter.reportClick()

    override fun onLoggingImpression(adSourceType: Int) = reporter.loadAndReport()

    override fun onAdShowed() = reporter.loadAndReport()

    override fun onAdClicked() = reporter.reportClick()

    override fun onAdDismissed() = reporter.reportStatusOnce(0)

    /** The Pangle ad won its auction at its bid price. */
    override fun onAdLoaded(adItem: BidItem?) {
        (owner as PAGClientBidding).win(adItem?.price ?: 0.0)
    }

    /**
     * The Pangle ad lost to [newAd]: the reason as Pangle codes it ("2" won but not shown, "1"
     * internal or timeout, "102" outbid), the winner's price and network.
     */
    override fun onAdReplaced(outdatedAd: BidItem?, newAd: BidItem?, reason: AuctionLossReason?) {
        val code = when (reason) {
            AuctionLossReason.BID_WIN_NOT_SHOW -> "2"
            AuctionLossReason.INTERNAL, AuctionLossReason.TIMEOUT -> "1"
            else -> "102"
        }
        val network = when (newAd?.platformId) {
            null -> ""
            4 -> "admob"
            11 -> "fan"
            else -> newAd.platformId.toString()
        }
        (owner as PAGClientBidding).loss(newAd?.price ?: 0.0, code, network)
    }
}
