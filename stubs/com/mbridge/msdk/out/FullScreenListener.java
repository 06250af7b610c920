// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.out;

/** What a full-screen ad (interstitial, rewarded video) reports. */
public interface FullScreenListener {
    void onResourceLoadSuccess(MBridgeIds ids);

    void onResourceLoadFail(MBridgeIds ids, String message);

    void onAdShow(MBridgeIds ids);

    void onShowFail(MBridgeIds ids, String message);

    void onAdClicked(MBridgeIds ids);

    void onAdClose(MBridgeIds ids);

    /** A rewarded video that played to its end. */
    default void onVideoComplete(MBridgeIds ids) {
    }
}
