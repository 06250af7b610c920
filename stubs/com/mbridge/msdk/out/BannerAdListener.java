// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.out;

public interface BannerAdListener {
    void onLoadSuccessed(MBridgeIds ids);

    void onLoadFailed(MBridgeIds ids, String message);

    void onLogImpression(MBridgeIds ids);

    void onClick(MBridgeIds ids);

    void onCloseBanner(MBridgeIds ids);
}
