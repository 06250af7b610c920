/*
 * Turns ad-source bidding callbacks into price reports on the owning RewardVideoAdapter. Each
 * bidding result is first mapped to a platform code: a bidding fill reports a price with that
 * code, and a bidding failure reports the code alone. Attempt, load-filled and load-fail callbacks
 * do nothing.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdSourceListener(
    private val owner: RewardVideoAdapter,
    placementId: String
) : ATAdSourceStatusListener {

    override fun onAdSourceAttempt(atAdInfo: ATAdInfo?) {}
    override fun onAdSourceLoadFilled(atAdInfo: ATAdInfo?) {}
    override fun onAdSourceLoadFail(atAdInfo: ATAdInfo?, atAdError: AdError?) {}
    override fun onAdSourceBiddingAttempt(atAdInfo: ATAdInfo?) {}
    override fun onAdSourceBiddingFilled(atAdInfo: ATAdInfo?) {
        // A null ad info maps firm id 26 instead, so a platform code is always produced.
        val platformCode = AdPriceUtils.mapNetworkFirmId(atAdInfo?.networkFirmId ?: 26)
        // Fallback price, reported whenever no eCPM can be found.
        val lastPrice = 0.0
        if (platformCode == 4){
            if (atAdInfo != null) {
                // For code 4 the price is read from the loaded reward ad after a 30 ms pause on a
                // GlobalScope coroutine, so the report comes after this callback has returned.
                GlobalScope.launch {
                    delay(30)
                    val fetch = owner.rewardAd?.let { AdPriceUtils.findEcpmInLoader(it, atAdInfo, "d") }
                    // A null owner.rewardAd or no match from findEcpmInLoader both land in the 0.0
                    // branch.
                    if (fetch != null) {
                        owner.price = fetch
                        val price = owner.price
                        owner.reportPriceWithCode(price, platformCode)
                    }else{
                        owner.reportPriceWithCode(lastPrice, platformCode)
                    }
                }
            }else{
                owner.reportPriceWithCode(lastPrice, platformCode)
            }
        } else {
            // Other codes take the eCPM straight from the ad info, or 0.0 when the info is null.
            val unitCurrentPrice = atAdInfo?.ecpm ?: lastPrice
            owner.reportPriceWithCode(unitCurrentPrice, platformCode)
        }
    }

    override fun onAdSourceBiddingFail(atAdInfo: ATAdInfo?, atAdError: AdError?) {
        val platformCode = AdPriceUtils.mapNetworkFirmId(atAdInfo?.networkFirmId ?: 26)
        owner.reportCode(platformCode)
    }
}
