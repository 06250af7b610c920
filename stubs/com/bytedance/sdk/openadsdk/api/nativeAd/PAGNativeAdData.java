// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

/** The plain ad's assets: texts, no images or media. */
public class PAGNativeAdData {
    public String getTitle() {
        return "Sponsored";
    }

    public String getDescription() {
        return "An ad";
    }

    public String getButtonText() {
        return "Open";
    }

    public View getMediaView() {
        return null;
    }

    public PAGImageItem getIcon() {
        return null;
    }
}
