package app.callback

import ads.mediation.AdMobHelper
import ads.mediation.AppOpenAdAdapter2
import ads.mediation.InterstitialAdapter4
import ads.mediation.RevenueReporter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The paid-event listener of the AdMob full-screen ads taken from a preloader: [kind] 1 is the
 * app-open ad's (target the AppOpenAdAdapter2), any other the interstitial's (target the
 * InterstitialAdapter4); [ad] is the ad being shown. What the impression earned goes to the
 * adapter as its price info.
 */
class PaidEventCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val ad: Any,
) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        val source = RevenueReporter()
        when (kind) {
            1 -> {
                val adapter = target as AppOpenAdAdapter2
                source.reportRevenue(adapter.adUnitId, adapter.adSourceId, (ad as AppOpenAd).responseInfo)
                adapter.reportInfo(AdMobHelper.toPriceInfo(value, source))
            }
            else -> {
                val adapter = target as InterstitialAdapter4
                source.reportRevenue(adapter.placementId, adapter.adSourceId, (ad as InterstitialAd).responseInfo)
                adapter.reportInfo(AdMobHelper.toPriceInfo(value, source))
            }
        }
    }
}
