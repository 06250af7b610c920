// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame a native ad is shown in: given the ad, it reports the impression; its asset views report clicks. */
public class NativeAdView extends FrameLayout {
    View headlineView;
    View bodyView;
    View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setNativeAd(NativeAd ad) {
        for (View v : new View[]{headlineView, bodyView, callToActionView}) {
            if (v != null) v.setOnClickListener(c -> ad.clicked());
        }
        ad.shown();
    }
}
