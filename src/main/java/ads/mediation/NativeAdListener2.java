package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

/**
 * Forwards AnyThink native ad events to the owning AnyThinkNativeAd. The video and deeplink
 * callbacks are no-ops.
 */
public final class NativeAdListener2 implements ATNativeEventExListener {
    public final AnyThinkNativeAd owner;

    public NativeAdListener2(AnyThinkNativeAd nativeAd) {
        owner = nativeAd;
    }

    @Override
    public final void onAdClicked(ATNativeAdView view, ATAdInfo info) {
        owner.handleClick();
    }

    @Override
    public final void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
        AnyThinkNativeAd nativeAd = owner;
        nativeAd.handleImpression();
        // The impression is always passed to the owner. Price tracking and handleInfo run only
        // when the SDK supplies info, because the price is built from it.
        if (info != null) {
            PriceInfo priceInfo = AdPriceUtils.buildPriceInfo(info);
            nativeAd.adStateTracker.trackImpression(info, priceInfo.price);
            nativeAd.handleInfo(priceInfo);
        }
    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView view) {
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView view, int i) {
    }

    @Override
    public final void onAdVideoStart(ATNativeAdView view) {
    }

    @Override
    public final void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean z) {
    }
}
