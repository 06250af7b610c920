package ads.mediation

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * The AnyThink native load listener of [NativeAdAdapter] (as its interstitial and rewarded
 * siblings report): a load bids and prices the top ad, marks the unit loaded on provider 26 and
 * passes the gate; a second load of a unit already marked, or an ad of the "admob" custom source,
 * fails.
 */
class NativeLoadListener(private val adapter: NativeAdAdapter, private val unitId: String) : ATNativeNetworkListener {

    override fun onNativeAdLoaded() {
        val topAdInfo = adapter.atNative?.checkAdStatus()?.getATTopAdInfo()
        // AdMob's price comes from the bid status listener (fixedEcpm); the others report their eCPM.
        val ecpm = when {
            topAdInfo == null -> 0.0
            AdPriceUtils.mapNetworkFirmId(topAdInfo.networkFirmId) == 4 -> adapter.fixedEcpm
            else -> topAdInfo.ecpm
        }
        adapter.reportBid(ecpm)
        val provider = AdProviderRegistry.instance.getProvider(26)
        if (provider is AnyThinkAdapter && provider.networkIds.contains(unitId)) {
            adapter.reportFailure(AdErrorCode.ERROR_LOAD_TWICE_ERROR.code, "ERROR_LOAD_TWICE_ERROR")
            return
        }
        if (topAdInfo == null) {
            adapter.reportFailure(2, "load failed")
            return
        }
        if (topAdInfo.extInfoMap?.get("custom").toString() == "admob") {
            adapter.destroy()
            adapter.reportFailure(3, "load failed custom")
            return
        }
        if (provider is AnyThinkAdapter) provider.networkIds.add(unitId)
        adapter.reportPrice(ecpm)
        adapter.adStateTracker.recordPrice(adapter.loadGate.slotId, topAdInfo, ecpm)
        adapter.loadGate.loadAd(unitId, unitId, adapter.atNative, topAdInfo, adapter.extraCode, ecpm, adapter) {
            adapter.removeCachedAd()
        }
    }

    override fun onNativeAdLoadFail(error: AdError?) {
        AdEventReporter.reportZeroPrice(adapter)
        // The error code is 100 when there is no error or its code is not a number.
        val code = error?.code?.toIntOrNull() ?: 100
        adapter.reportFailure(code, error?.desc)
    }
}
