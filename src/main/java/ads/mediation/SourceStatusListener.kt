package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

/**
 * The AnyThink ad-source status listener of [NativeAdAdapter]: a filled bid reports its price and
 * network (AdMob's price is kept as the adapter's fixedEcpm), a failed bid its network.
 */
class SourceStatusListener(private val adapter: NativeAdAdapter, private val unitId: String) : ATAdSourceStatusListener {

    override fun onAdSourceBiddingFilled(info: ATAdInfo?) {
        val platformCode = AdPriceUtils.mapNetworkFirmId(info?.networkFirmId ?: 26)
        val price = info?.ecpm ?: 0.0
        if (platformCode == 4) adapter.fixedEcpm = AdPriceUtils.findEcpmInLoader(adapter.atNative, info, "n")
        adapter.reportPriceWithCode(if (platformCode == 4) adapter.fixedEcpm else price, platformCode)
    }

    override fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?) {
        adapter.reportCode(AdPriceUtils.mapNetworkFirmId(info?.networkFirmId ?: 26))
    }

    override fun onAdSourceAttempt(info: ATAdInfo?) {}
    override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {}
    override fun onAdSourceLoadFilled(info: ATAdInfo?) {}
    override fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?) {}
}
