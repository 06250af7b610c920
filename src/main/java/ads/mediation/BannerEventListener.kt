package ads.mediation

import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.NativeListener

/**
 * The Mintegral listeners of the layer merged into one class: [kind] 1 is a banner view's
 * ([BannerAdAdapter], for one unit), 0 a native handler's ([NativeAdAdapter2], which keeps the
 * loaded campaigns for its show). Each event goes to the owner's report of the same name.
 */
class BannerEventListener(private val owner: AdEventReporter, private val kind: Int) :
    BannerAdListener, NativeListener.NativeAdListener {

    constructor(banner: BannerAdAdapter, unitId: String) : this(banner, 1)

    override fun onLoadSuccessed(ids: MBridgeIds?) = owner.reportDone()

    override fun onLoadFailed(ids: MBridgeIds?, message: String?) = owner.reportFailure(-1, "msg : $message")

    override fun onLogImpression(ids: MBridgeIds?) = owner.loadAndReport()

    override fun onClick(ids: MBridgeIds?) = owner.reportClick()

    override fun onCloseBanner(ids: MBridgeIds?) = owner.reportStatusOnce(0)

    override fun onAdLoaded(campaigns: MutableList<Campaign>?, template: Int) {
        if (campaigns.isNullOrEmpty()) {
            owner.reportFailure(-1, "msg : no campaign")
            return
        }
        (owner as? NativeAdAdapter2)?.campaigns = campaigns
        owner.reportDone()
    }

    override fun onAdLoadError(message: String?) = owner.reportFailure(-1, "msg : $message")

    override fun onAdClick(campaign: Campaign?) = owner.reportClick()

    override fun onLoggingImpression(adSourceType: Int) = owner.loadAndReport()
}
