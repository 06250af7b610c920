/*
 * Singleton that routes PreloadManager availability checks and preload starts to the Google Mobile
 * Ads InterstitialAdPreloader, keyed by the ad unit string passed in.
 */
package ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAdPreloader;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import org.jetbrains.annotations.NotNull;

public final class InterstitialPreloadBridge extends PreloadManager {

    @NotNull
    public static final InterstitialPreloadBridge instance = new InterstitialPreloadBridge();

    @Override
    public final boolean isAdPreloaded(@NotNull String str) {
        return InterstitialAdPreloader.isAdAvailable(str);
    }

    @Override
    public final boolean startPreload(@NotNull String str, @NotNull PreloadConfiguration preloadConfiguration, @NotNull PreloadListener preloadListener) {
        // Returns the preloader's own result and passes the listener through unchanged.
        return InterstitialAdPreloader.start(str, preloadConfiguration, preloadListener);
    }
}
