// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base.adapter.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The assets of a native ad: the plain ad has texts and no images. */
public class TPNativeAdView {
    String title = "Sponsored";
    String subTitle = "An ad";
    String callToAction = "Open";

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public View getMediaView() {
        return null;
    }

    public Drawable getMainImage() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public Drawable getIconImage() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }
}
