/*
 * Rewarded ad controller that loads through RewardedPreloader and checks readiness by ad unit id
 * with AdMob's RewardedAdPreloader.
 */
package ads.mediation;

import com.google.android.gms.ads.rewarded.RewardedAdPreloader;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.mediation.AdErrorCode;

public final class RewardedPreloader2 extends BaseRewardController {
    public String adUnitId;
    public String placementKey;

    @Override
    public void loadAd(@NotNull String str, @NotNull HashMap map) {
        this.adUnitId = str;
        // The placement key comes from the jlxh extra when present and falls back to the ad unit
        // id. Both are stored before the context check, so even a failed load leaves them set.
        Object obj = map.get("jlxh");
        String key;
        if (obj == null || (key = obj.toString()) == null) {
            key = str;
        }
        this.placementKey = key;
        if (AppContextHolder.getContext() == null) {
            reportFailure(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
            return;
        }
        try {
            PreloadCallback preloadCallback = new PreloadCallback(str, this);
            RewardedPreloader.INSTANCE.preloadAd(this.placementKey, str, preloadCallback);
        } catch (Exception unused) {
            reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isNotReady() {
        // Readiness is read live from the preloader for the stored ad unit id.
        return !RewardedAdPreloader.isAdAvailable(this.adUnitId);
    }

    @Override
    public void destroy() {
    }

    public RewardedPreloader2(AdEventForwarder adapter) {
        super(adapter);
    }
}
