package ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;

/**
 * Passes Google Mobile Ads preload callbacks on to RewardedPreloader2.
 */
public final class PreloadCallback extends PreloadCallbackV2 {
    public final String adUnitId;
    public final RewardedPreloader2 loader;

    public PreloadCallback(String str, RewardedPreloader2 rewardedPreloader2) {
        this.adUnitId = str;
        this.loader = rewardedPreloader2;
    }

    @Override
    public final void onAdFailedToPreload(String networkName, AdError adError) {
        this.loader.onPreloadFailed(adError.getCode(), adError.getMessage());
    }

    @Override
    public final void onAdPreloaded(String networkName, ResponseInfo responseInfo) {
        // A cached price of zero or below falls back to 1000.0, so a preloaded ad always reports a
        // positive bid.
        double price = AdConfigCache.getPrice(this.adUnitId);
        if (price <= 0.0d) {
            price = 1000.0d;
        }
        RewardedPreloader2 rewardedPreloader2 = this.loader;
        rewardedPreloader2.reportBid(price);
        // Bid, code 4 and done are reported in that order.
        rewardedPreloader2.reportCode(4);
        rewardedPreloader2.reportDone();
    }

    /**
     * Exhausted preloads are ignored.
     */
    @Override
    public final void onAdsExhausted(String str) {
    }
}
