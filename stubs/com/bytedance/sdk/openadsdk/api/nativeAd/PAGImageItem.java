// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
