// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    /** The typed callback; a listener may take the ad as a plain Object instead. */
    default void onAdLoaded(PAGInterstitialAd ad) {
        onAdLoaded((Object) ad);
    }

    default void onAdLoaded(Object ad) {
    }

    void onError(int code, String message);
}
