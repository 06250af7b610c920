package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The splash's ad-source status listener ([AdSourceStatusForwarder] for the AnyThink splash,
 * [SplashLoader]): each source attempt, bid and bid result of the placement goes to the loader's
 * listener under the loader's track id.
 */
class AdSourceStatusForwarder2(
    private val adapter: SplashLoader,
    placementId: String
) : ATAdSourceStatusListener {

    override fun onAdSourceAttempt(info: ATAdInfo?) {
        info?.let {
            // Platform 4 is reported after a short delay
            if (AdPriceUtils.mapNetworkFirmId(it.networkFirmId) == 4) {
                GlobalScope.launch {
                    delay(100)
                    adapter.listener.onDetailAlt(it.networkFirmId, it.adsourceId, adapter.trackId, it.isHeaderBiddingAdsource() == 1)
                }
            } else {
                adapter.listener.onDetailAlt(it.networkFirmId, it.adsourceId, adapter.trackId, it.isHeaderBiddingAdsource() == 1)
            }
        }
    }

    override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {
        info?.let { adapter.listener.onStatusDetail(it.networkFirmId, it.adsourceId, adapter.trackId) }
    }

    override fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?) {
        adapter.reportCode(AdPriceUtils.mapNetworkFirmId(info?.networkFirmId ?: 26))
    }

    override fun onAdSourceBiddingFilled(info: ATAdInfo?) {
        val platId = AdPriceUtils.mapNetworkFirmId(info?.networkFirmId ?: 26)
        with(adapter) {
            if (platId == 4) {
                if (info != null) GlobalScope.launch {
                    delay(30)
                    val ad = splashAd
                    if (ad != null) {
                        price = AdPriceUtils.findEcpmInLoader(ad, info, "f")
                        reportPriceWithCode(price, 4)
                    } else reportPriceWithCode(0.0, 4)
                } else reportPriceWithCode(0.0, 4)
            } else reportPriceWithCode(info?.ecpm ?: 0.0, platId)
        }
    }

    override fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?) {
    }

    override fun onAdSourceLoadFilled(info: ATAdInfo?) {
    }
}
