// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.api.PAGAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** A plain banner: an "Ad" text; shown (and reported) when it is attached to a window. */
public class PAGBannerAd extends PAGAd {
    FrameLayout view;

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        answer(PAGBannerAd::new, listener::onAdLoaded, listener::onError);
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public PAGBannerAd() {
        Context context = PAGSdk.context;
        if (context != null) {
            view = new FrameLayout(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    if (interactionListener != null) interactionListener.onAdShowed();
                }
            };
            TextView ad = new TextView(context);
            ad.setText("Ad");
            view.addView(ad);
        }
    }

    public View getBannerView() {
        return view;
    }

    public void destroy() {
        interactionListener = null;
    }
}
