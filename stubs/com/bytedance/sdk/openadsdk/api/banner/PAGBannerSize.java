// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);
    public final int width;
    public final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
