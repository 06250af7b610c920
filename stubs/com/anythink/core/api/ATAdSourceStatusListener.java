// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceAttempt(ATAdInfo info);

    void onAdSourceLoadFilled(ATAdInfo info);

    void onAdSourceLoadFail(ATAdInfo info, AdError error);

    void onAdSourceBiddingAttempt(ATAdInfo info);

    void onAdSourceBiddingFilled(ATAdInfo info);

    void onAdSourceBiddingFail(ATAdInfo info, AdError error);
}
