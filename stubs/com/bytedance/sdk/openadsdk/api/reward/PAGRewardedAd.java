// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.PAGAd;

public class PAGRewardedAd extends PAGAd {
    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        answer(PAGRewardedAd::new, listener::onAdLoaded, listener::onError);
    }

    public void show(Activity activity) {
        showAndDismiss();
    }
}
