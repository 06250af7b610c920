package ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

/**
 * Forwards AdMob callbacks for one native ad to its holder. The clicked flag keeps a click from
 * being reported twice.
 */
public final class NativeAdListener2 extends AdListener {
    public boolean clicked;
    public final String adUnitId;
    public final NativeAdHolder adHolder;

    public NativeAdListener2(NativeAdHolder adHolder, String adUnitId) {
        this.adUnitId = adUnitId;
        this.adHolder = adHolder;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        // Set so that the following onAdOpened does not report the same click again.
        this.clicked = true;
        this.adHolder.reportClick();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        // Cleared so that a later open without a click callback still counts once.
        this.clicked = false;
        this.adHolder.reportClosed(0);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        NativeAdHolder nativeAdHolder = this.adHolder;
        double price = nativeAdHolder.price;
        // A set bid price is recorded as a maximum for the unit before the failure is reported.
        if (price > 1.0E-9d) {
            HashMap records = AdPriceTracker.records;
            AdPriceTracker.recordMax(price, this.adUnitId);
        }
        nativeAdHolder.reportFailure(error.getCode(), error.getMessage());
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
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
