// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.api.PAGAd;
import java.util.List;

/** A loaded plain native ad: registering its views reports the impression; the click views report clicks. */
public class PAGNativeAd extends PAGAd {
    final PAGNativeAdData data = new PAGNativeAdData();

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        answer(PAGNativeAd::new, listener::onAdLoaded, listener::onError);
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView, PAGNativeAdInteractionListener listener) {
        this.interactionListener = listener;
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(c -> listener.onAdClicked());
            }
        }
        if (listener != null) listener.onAdShowed();
    }
}
