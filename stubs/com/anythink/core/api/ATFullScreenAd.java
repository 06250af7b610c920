// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.core.api;

import android.content.Context;
import java.util.Map;

/** What the interstitial, splash and rewarded ads share: one placement, one ad loaded at a time. */
public abstract class ATFullScreenAd {
    protected final Context context;
    protected final String placementId;
    protected ATAdSourceStatusListener sourceListener;

    protected ATFullScreenAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceListener = listener;
    }

    public boolean isAdReady() {
        return ATAdCache.get(placementId) != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ATAdCache.get(placementId));
    }

    /** Loads one plain ad (or reports no fill), telling the source listener as it goes. */
    protected void request(Runnable filled, java.util.function.Consumer<AdError> failed) {
        ATSDK.post(() -> {
            ATAdInfo attempt = new ATAdInfo(placementId);
            if (sourceListener != null) {
                sourceListener.onAdSourceAttempt(attempt);
            }
            if (ATSDK.failToFill) {
                AdError error = AdError.noFill();
                if (sourceListener != null) {
                    sourceListener.onAdSourceLoadFail(attempt, error);
                }
                failed.accept(error);
                return;
            }
            ATAdInfo info = ATAdCache.load(placementId);
            if (sourceListener != null) {
                sourceListener.onAdSourceLoadFilled(info);
            }
            filled.run();
        });
    }
}
