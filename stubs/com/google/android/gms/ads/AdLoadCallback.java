// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load on the main thread: the ad, or the no-fill error when MobileAds.failToFill is set. */
    public static <AdT> void answer(AdLoadCallback<AdT> callback, java.util.function.Supplier<AdT> ad) {
        MobileAds.post(() -> {
            LoadAdError error = MobileAds.nextLoadError();
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad.get());
            }
        });
    }
}
