package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

/**
 * The AnyThink ad-source status listener of [BannerAdapter2]: a filled bid reports its price and
 * network (AdMob's price is kept as the adapter's ecpm), a failed bid its network.
 */
class BannerBidStatusListener(private val adapter: BannerAdapter2, private val placementId: String) : ATAdSourceStatusListener {

    override fun onAdSourceBiddingFilled(info: ATAdInfo?) {
        val platformCode = AdPriceUtils.mapNetworkFirmId(info?.networkFirmId ?: 26)
        if (platformCode == 4) adapter.ecpm = AdPriceUtils.findEcpmInLoader(adapter.bannerView, info, "b")
        adapter.reportPriceWithCode(if (platformCode == 4) adapter.ecpm else info?.ecpm ?: 0.0, platformCode)
    }

    override fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?) {
        adapter.reportCode(AdPriceUtils.mapNetworkFirmId(info?.networkFirmId ?: 26))
    }

    override fun onAdSourceAttempt(info: ATAdInfo?) {}
    override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {}
    override fun onAdSourceLoadFilled(info: ATAdInfo?) {}
    override fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?) {}
}
