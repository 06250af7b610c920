/*
 * One class serves two callback APIs: the AnyThink native event listener, built with a
 * NativeAdAdapter, and the Google AdMob AdListener, built with a NativeAdHolder and an ad unit id.
 * Each constructor fills only the fields its API uses and leaves the others null. An instance
 * therefore works only with the API matching its constructor; the other API's callbacks would hit
 * a null field and throw NullPointerException.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

/**
 * Forwards AnyThink native ad events to the owning NativeAdAdapter (the video and deeplink
 * callbacks are no-ops), or AdMob callbacks for one native ad to its holder, where the clicked
 * flag keeps a click from being reported twice.
 */
public final class NativeAdListener2 extends AdListener implements ATNativeEventExListener {
    public final NativeAdAdapter owner;
    /**
     * Set by an AdMob click and cleared by close, impression and open, so that onAdOpened can tell
     * whether the click was already reported.
     */
    public boolean clicked;
    public final String adUnitId;
    public final NativeAdHolder adHolder;

    public NativeAdListener2(NativeAdAdapter nativeAd) {
        owner = nativeAd;
        this.adUnitId = null;
        this.adHolder = null;
    }

    public NativeAdListener2(NativeAdHolder adHolder, String adUnitId) {
        this.owner = null;
        this.adUnitId = adUnitId;
        this.adHolder = adHolder;
    }

    @Override
    public final void onAdClicked(ATNativeAdView view, ATAdInfo info) {
        owner.handleClick();
    }

    @Override
    public final void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
        NativeAdAdapter nativeAd = owner;
        nativeAd.handleImpression();
        // Without ad info only the impression is forwarded. With info, a PriceInfo is built, its
        // price goes to impression tracking and the whole PriceInfo goes to the adapter.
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

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        this.clicked = true;
        this.adHolder.reportClick();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        this.clicked = false;
        this.adHolder.reportClosed(0);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        NativeAdHolder nativeAdHolder = this.adHolder;
        double price = nativeAdHolder.price;
        // Only a price above 1e-9 is recorded as a max for this ad unit, so a zero price is
        // skipped before the failure is reported.
        if (price > 1.0E-9d) {
            HashMap records = AdPriceTracker.records;
            AdPriceTracker.recordMax(price, this.adUnitId);
        }
        nativeAdHolder.reportFailure(error.getCode(), error.getMessage());
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        // Cleared here, so an open after this impression with no click in between is reported as a
        // click.
        this.clicked = false;
        NativeAdHolder nativeAdHolder = this.adHolder;
        nativeAdHolder.tracker.onImpression();
        nativeAdHolder.notifyImpression();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
        // An open that was not preceded by a click callback still counts as a click.
        if (!this.clicked) {
            this.adHolder.reportClick();
        }
        this.clicked = false;
    }
}
