// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.out;

public class BannerSize {
    final int type;
    final int width;
    final int height;

    public BannerSize(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    /** The height in dp; a smart size (no height given) is 50. */
    public int getHeight() {
        return height > 0 ? height : 50;
    }

    public int getWidth() {
        return width;
    }
}
