/*
 * Each event goes to the rewarded preloader if one was given, and otherwise to the interstitial
 * host. A successful preload reports the cached rolling average price for the placement as the
 * bid, followed by code 4 and done. A failure reports the SDK error code and message instead.
 */
package ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;

import java.util.HashMap;

/**
 * Turns preload events into reports to the interstitial host or to RewardedPreloader2, using
 * placement as the key for the price lookup.
 */
public final class PreloadCallback extends PreloadCallbackV2 {
    public final String placement;

    public final InterstitialAdapter4 host;

    public final RewardedPreloader2 loader;

    /**
     * Exactly one of host and loader is non-null, depending on which constructor was used.
     */
    public PreloadCallback(String placement, InterstitialAdapter4 host) {
        super();
        this.placement = placement;
        this.host = host;
        this.loader = null;
    }

    public PreloadCallback(String str, RewardedPreloader2 rewardedPreloader2) {
        this.placement = str;
        this.host = null;
        this.loader = rewardedPreloader2;
    }

    @Override
    public final void onAdFailedToPreload(String adUnitId, AdError adError) {
        // The loader takes precedence; the host is reached only when no loader was given.
        if (this.loader != null) {
            this.loader.onPreloadFailed(adError.getCode(), adError.getMessage());
            return;
        }
        int error_code = adError.getCode();
        String error_message = adError.getMessage();
        this.host.reportError(error_code, error_message);
    }

    @Override
    public final void onAdPreloaded(String preloadId, ResponseInfo responseInfo) {
        HashMap memoryCache = AdConfigCache.memoryCache;
        // If the placement has no average yet, getPrice creates and persists an empty one, so the
        // first preload sees 0.0 and uses the fallback.
        double price = AdConfigCache.getPrice(this.placement);
        if (this.loader != null) {
            // Rewarded preloads fall back to 1000.0; for example, an average of 0.0 reports
            // 1000.0, while 2.5 is reported unchanged.
            if (price <= 0.0d) {
                price = 1000.0d;
            }
            RewardedPreloader2 rewardedPreloader2 = this.loader;
            rewardedPreloader2.reportBid(price);
            rewardedPreloader2.reportCode(4);
            rewardedPreloader2.reportDone();
            return;
        }
        // falls back to 900.0 while no average price is known
        double price1 = price <= 0.0 ? 900.0 : price;
        this.host.reportBid(price1);
        this.host.reportCode(4);
        this.host.reportDone();
    }

    /**
     * Exhaustion reports nothing to the host; exhausted preloads are ignored.
     */
    @Override
    public final void onAdsExhausted(String preloadId) {

    }
}
