/*
 * Preload callback for Google Mobile Ads whose three handlers (preloaded, failed to preload,
 * exhausted) have empty bodies, so preload events arrive and are ignored.
 */
package ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;

/**
 * Ad preload callback listener
 */
public final class PreloadListener extends PreloadCallbackV2 {
    @Override
    public void onAdPreloaded(String preloadId, ResponseInfo responseInfo) {}

    @Override
    public void onAdFailedToPreload(String preloadId, AdError adError) {}

    @Override
    public void onAdsExhausted(String preloadId) {}
}
