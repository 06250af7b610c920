/*
 * Loads an AdMob anchored adaptive banner into a BannerAdAdapter3 and sends its events back to
 * that adapter. launchLoad builds a fresh AdView sized to the screen width in dp minus a per-unit
 * padding, attaches BannerAdListener2 and a paid-event listener, then starts a collapsible
 * request, and any thrown error becomes ERROR_LOAD_EXCEPTION. The listener records bid prices in
 * AdMetricStore, reports the larger of the bid and the observed revenue, and hands the loaded view
 * to the adapter's loader.
 */
package ads.mediation

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.callback.PaidEventListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import ads.mediation.AdErrorCode
import kotlin.jvm.internal.Ref

class BannerLoader(
    private val adUnitId: String,
    private val bannerWrapper: BannerAdAdapter3,
    private val context: Context,
    private val contextRef: Ref.ObjectRef<Context>
) {
    companion object {
        /**
         * errorText is filled with the ad source id only if still empty; the paid value is added
         * to AdMetricStore's sum only when a bid above 1e-9 exists and the rounded paid price
         * differs from fallbackPrice, while price info is reported in both cases.
         */
        fun onPaidEvent(bannerAd: BannerAdAdapter3, adUnitId: String, value: AdValue) {
            if (bannerAd.errorText.isEmpty()) {
                val info = bannerAd.adView?.responseInfo
                bannerAd.errorText = info?.loadedAdapterResponseInfo?.adSourceId ?: ""
            }
            val priceInfo = AdMobHelper.toPriceInfo(value, bannerAd.tracker)
            if (!(bannerAd.price > 1.0E-9) || BidUtils.roundToNiceStep(priceInfo.price) == bannerAd.fallbackPrice) {
                bannerAd.reportInfo(priceInfo)
            } else {
                AdMetricStore.recordSum(priceInfo.price, adUnitId)
                bannerAd.reportInfo(priceInfo)
            }
        }
    }

    fun launchLoad() {
        try {
            // attached is reset so that an impression arriving before the view is attached sets
            // pendingRefresh instead of releasing the loader.
            bannerWrapper.attached = false
            bannerWrapper.adView = AdView(context)
            var padding = AppContextHolder.widthPaddings[adUnitId]
            if (padding == null) {
                padding = 0
            }
            val adView = bannerWrapper.adView
            if (adView != null) {
                val ctx = contextRef.element
                val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(metrics)
                val density = metrics.density
                val screenWidth = metrics.widthPixels
                // Width in dp: a 1080 px screen at density 2.75 gives 392 dp after truncation, and
                // a padding of 16 leaves 376 for the adaptive size.
                val adWidth = ((screenWidth / density).toInt() - padding)
                val size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, adWidth)
                adView.adSize = size
            }
            bannerWrapper.adView?.adUnitId = adUnitId
            bannerWrapper.adView?.adListener = BannerAdListener2(bannerWrapper, adUnitId)
            bannerWrapper.adView?.onPaidEventListener = PaidEventListener(1, bannerWrapper, adUnitId)
            val request = AdMobHelper.buildCollapsibleRequest(bannerWrapper.bannerType, bannerWrapper.priceText)
            bannerWrapper.adView?.loadAd(request)
        } catch (e: Throwable) {
            bannerWrapper.reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.code, "ERROR_LOAD_EXCEPTION")
        }
    }

    class BannerAdListener2(
        private val bannerAd: BannerAdAdapter3,
        private val adUnitId: String
    ) : AdListener() {
        /**
         * clicked stops onAdOpened from counting a second click after onAdClicked has already
         * reported one; close and impression clear it.
         */
        private var clicked = false

        override fun onAdClicked() {
            super.onAdClicked()
            clicked = true
            bannerAd.reportClick()
        }

        override fun onAdClosed() {
            super.onAdClosed()
            clicked = false
            bannerAd.reportStatusOnce(0)
        }

        /**
         * A failed load that carried a bid records that bid as a maximum in AdMetricStore before
         * reporting AdMob's code and message.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            val price = bannerAd.price
            if (price > 1.0E-9) {
                AdMetricStore.recordMax(price, adUnitId)
            }
            bannerAd.reportFailure(error.code, error.message)
        }

        override fun onAdImpression() {
            super.onAdImpression()
            clicked = false
            if (bannerAd.attached) {
                bannerAd.loader.release()
                bannerAd.loadAndReport()
            } else {
                bannerAd.pendingRefresh = true
            }
        }

        /**
         * With a bid above 1e-9, the reported price is the larger of the bid and revenue, where
         * revenue comes from the tracker or, when that is null, from AdConfigCache; a bid of 2.0
         * against revenue of 1.5 reports 2.0. Without a bid, revenue is reported only if positive,
         * and otherwise 0.0 goes to the loader unreported.
         */
        override fun onAdLoaded() {
            super.onAdLoaded()
            val adView = bannerAd.adView
            val info = adView?.responseInfo
            val sourceId = info?.loadedAdapterResponseInfo?.adSourceId ?: ""
            bannerAd.errorText = sourceId
            val tracker = bannerAd.tracker
            tracker.reportRevenue(adUnitId, sourceId, info)
            val revenueValue = tracker.revenue ?: AdConfigCache.getPrice(adUnitId)
            val displayValue: Double
            if (bannerAd.price > 1.0E-9) {
                AdMetricStore.recordMin(bannerAd.price, adUnitId)
                // fallbackPrice keeps the rounded bid that onPaidEvent compares paid values
                // against.
                bannerAd.fallbackPrice = BidUtils.roundToNiceStep(bannerAd.price)
                if (bannerAd.price > revenueValue) {
                    bannerAd.reportPrice(bannerAd.price)
                    displayValue = bannerAd.price
                } else {
                    bannerAd.reportPrice(revenueValue)
                    displayValue = revenueValue
                }
            } else {
                displayValue = if (revenueValue > 1.0E-9) {
                    bannerAd.reportPrice(revenueValue)
                    revenueValue
                } else {
                    0.0
                }
            }
            bannerAd.loader.loadAd(
                adUnitId,
                bannerAd.requestId,
                bannerAd.adView,
                bannerAd.errorText,
                bannerAd.adExtra,
                displayValue,
                bannerAd
            )
        }

        override fun onAdOpened() {
            super.onAdOpened()
            if (!clicked) {
                bannerAd.reportClick()
            }
            clicked = false
        }
    }
}
