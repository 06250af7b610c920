/*
 * Forwards per-source events from the AnyThink ad-source status callbacks to an
 * InterstitialAdapter5. Attempts and bidding attempts go to the adapter's listener with the
 * network firm id, the ad source id and the adapter's unit id. Bidding failures and fills go to
 * the adapter's reportCode and reportPriceWithCode. Each firm id is first mapped with
 * AdPriceUtils.mapNetworkFirmId, and a mapped id of 4 takes a delayed path on GlobalScope. For
 * that id, attempts are forwarded after 100 ms, and fills read the eCPM from the adapter's
 * interstitial after 30 ms rather than from the info's own ecpm.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdSourceStatusForwarder(
    private val adapter: InterstitialAdapter5,
    switches: String
) : ATAdSourceStatusListener {

    /**
     * A null info reports nothing, and the header-bidding flag is passed as true only when
     * isHeaderBiddingAdsource() returns 1.
     */
    override fun onAdSourceAttempt(info: ATAdInfo?) {
        info?.let {
            val platIdA = AdPriceUtils.mapNetworkFirmId(it.networkFirmId)
            if (platIdA == 4) {
                // Platform 4 is reported after a short delay
                GlobalScope.launch {
                    delay(100)
                    adapter.listener.onDetailAlt(
                        it.networkFirmId,
                        it.adsourceId,
                        adapter.unitId,
                        it.isHeaderBiddingAdsource() == 1
                    )
                }
            } else {
                adapter.listener.onDetailAlt(
                    it.networkFirmId,
                    it.adsourceId,
                    adapter.unitId,
                    it.isHeaderBiddingAdsource() == 1
                )
            }
        }
    }
    override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {
        info?.let {
            val srcId = it.networkFirmId
            adapter.listener.onStatusDetail(srcId, it.adsourceId, adapter.unitId)
        }
    }

    override fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?) {
        // With no info the firm id falls back to 26, so a failure is still reported with whatever
        // code 26 maps to.
        val srcId = info?.networkFirmId ?: 26
        val platIdF = AdPriceUtils.mapNetworkFirmId(srcId)
        adapter.reportCode(platIdF)
    }

    override fun onAdSourceBiddingFilled(info: ATAdInfo?) {
        val srcId = info?.networkFirmId ?: 26
        val platIdB = AdPriceUtils.mapNetworkFirmId(srcId)
        with(adapter) {
            if (platIdB == 4) {
                // After the 30 ms wait the price comes from the adapter's interstitial, so price
                // is set only when that object exists; a missing info or interstitial reports 0.0
                // with code 4.
                if(info != null) GlobalScope.launch {
                    delay(30)
                    val ad = interstitial
                    if (ad != null) {
                        price = AdPriceUtils.findEcpmInLoader(ad, info, "f")
                        reportPriceWithCode(price, 4)
                    } else reportPriceWithCode(0.0, 4)
                }else reportPriceWithCode(0.0, 4)
            }
            else reportPriceWithCode(info?.ecpm ?: 0.0, platIdB)
        }
    }


    override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {
    }

    override fun onAdSourceLoadFilled(p0: ATAdInfo?) {
    }

}
