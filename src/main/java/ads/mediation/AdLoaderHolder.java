package ads.mediation;

import com.google.android.gms.ads.appopen.AppOpenAdPreloader;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton that binds PreloadManager to Google Mobile Ads' AppOpenAdPreloader, as
 * RewardedPreloader does for rewarded ads.
 */
public final class AdLoaderHolder extends PreloadManager {
    @NotNull
    public static final AdLoaderHolder INSTANCE = new AdLoaderHolder();

    @Override
    public boolean startPreload(@NotNull String adId, @NotNull PreloadConfiguration config, @NotNull PreloadListener listener) {
        return AppOpenAdPreloader.start(adId, config, listener);
    }

    @Override
    public boolean isAdPreloaded(@NotNull String adId) {
        return AppOpenAdPreloader.isAdAvailable(adId);
    }
}
