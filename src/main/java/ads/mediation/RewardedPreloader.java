/*
 * Singleton PreloadManager for rewarded ads. It passes start requests and availability checks
 * straight to the Google Mobile Ads RewardedAdPreloader, with the ad unit string, configuration
 * and listener unchanged, and returns the SDK's boolean.
 */
package ads.mediation;

import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAdPreloader;

import org.jetbrains.annotations.NotNull;

public final class RewardedPreloader extends PreloadManager {
    @NotNull
    public static final RewardedPreloader INSTANCE = new RewardedPreloader();

    @Override
    public boolean startPreload(@NotNull String adUnits, @NotNull PreloadConfiguration config, @NotNull PreloadListener listener) {
        return RewardedAdPreloader.start(adUnits, config, listener);
    }

    @Override
    public boolean isAdPreloaded(@NotNull String adUnits) {
        return RewardedAdPreloader.isAdAvailable(adUnits);
    }
}
