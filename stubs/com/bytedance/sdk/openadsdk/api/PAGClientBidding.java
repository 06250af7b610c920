// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api;

/** Tells the network how its bid fared in the app's own auction. */
public interface PAGClientBidding {
    void win(Double price);

    void loss(Double price, String reason, String winBidder);
}
