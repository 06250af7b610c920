// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.out;

/** What a rewarded video reports; onVideoComplete is the reward. */
public interface RewardVideoListener extends FullScreenListener {
}
