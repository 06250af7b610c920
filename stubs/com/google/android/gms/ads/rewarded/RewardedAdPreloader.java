// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.google.android.gms.ads.preload.Preloader;

public class RewardedAdPreloader {
    static final Preloader<RewardedAd> PRELOADER = new Preloader<>(RewardedAd::new);

    public static boolean start(String preloadId, PreloadConfiguration config, PreloadCallbackV2 callback) {
        return PRELOADER.start(preloadId, config, callback);
    }

    public static boolean isAdAvailable(String preloadId) {
        return PRELOADER.isAdAvailable(preloadId);
    }

    public static void destroy(String preloadId) {
        PRELOADER.destroy(preloadId);
    }
}
