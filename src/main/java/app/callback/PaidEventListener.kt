package app.callback

import ads.mediation.BannerAdAdapter3
import ads.mediation.BannerLoader
import ads.mediation.NativeAdHolder
import ads.mediation.NativeAdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * The ad layer's paid-event listeners merged into one class: [kind] 1 is a banner's (target the
 * BannerAdAdapter3), any other a native ad's (target its NativeAdHolder); [adUnitId] is the unit
 * the ad was loaded for.
 */
class PaidEventListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val adUnitId: String,
) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        when (kind) {
            1 -> BannerLoader.onPaidEvent(target as BannerAdAdapter3, adUnitId, value)
            else -> NativeAdLoader.onPaidEvent(target as NativeAdHolder, adUnitId, value)
        }
    }
}
