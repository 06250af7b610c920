package ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;

import java.util.HashMap;

/**
 * Turns preload events into host reports, using placement as the key for the price lookup.
 */
public final class PreloadCallback extends PreloadCallbackV2 {
    public final String placement;

    public final InterstitialAdapter4 host;

    public PreloadCallback(String placement, InterstitialAdapter4 host) {
        super();
        this.placement = placement;
        this.host = host;
    }

    @Override
    public final void onAdFailedToPreload(String adUnitId, AdError adError) {
        int error_code = adError.getCode();
        String error_message = adError.getMessage();
        this.host.reportError(error_code, error_message);
    }

    @Override
    public final void onAdPreloaded(String preloadId, ResponseInfo responseInfo) {
        HashMap memoryCache = AdConfigCache.memoryCache;
        // Reading the price creates and saves an empty average for this placement if none exists
        // yet.
        double price = AdConfigCache.getPrice(this.placement);
        // falls back to 900.0 while no average price is known
        double price1 = price <= 0.0 ? 900.0 : price;
        // Bid, then code 4, then done; reportDone stays last.
        this.host.reportBid(price1);
        this.host.reportCode(4);
        this.host.reportDone();
    }

    /**
     * Exhaustion reports nothing to the host.
     */
    @Override
    public final void onAdsExhausted(String preloadId) {

    }
}
