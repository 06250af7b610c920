/*
 * Records, from TradPlus bidding results only, the highest eCPM and its ad network id in two
 * caller-supplied references; all other load callbacks do nothing.
 */
package ads.mediation

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.LoadAdEveryLayerListener
import kotlin.jvm.internal.Ref

class BiddingPriceListener2(
    private val maxEcpmRef: Ref.ObjectRef<Double?>,
    private val networkIdRef: Ref.ObjectRef<String?>,
    adUnitId: String?,
    requestId: String?,
) : LoadAdEveryLayerListener {
    override fun onAdStartLoad(unitId: String?) {}

    override fun onAdAllLoaded(result: Boolean) {}

    override fun onAdIsLoading(unitId: String?) {}

    override fun onBiddingStart(info: TPAdInfo?) {}

    // Keeps the highest eCPM and its network among successful bidding results
    override fun onBiddingEnd(info: TPAdInfo?, error: TPAdError?) {
        // A result passes only when error is present with errorCode 0 and info is non-null.
        if (error == null || error.errorCode != 0 || info == null) return
        // An unset best counts as 0.0; e.g. best 1.5 and candidate 2.0 update both references,
        // while an equal candidate does not.
        val previousBest = maxEcpmRef.element ?: 0.0
        val candidate = info.ecpm.toDouble()
        if (candidate > previousBest) {
            maxEcpmRef.element = candidate
            networkIdRef.element = info.adNetworkId
        }
    }

    override fun oneLayerLoaded(info: TPAdInfo?) {}

    override fun oneLayerLoadStart(info: TPAdInfo?) {}

    override fun oneLayerLoadFailed(error: TPAdError?, info: TPAdInfo?) {}
}
