// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdCache;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATFullScreenAd;
import com.anythink.core.api.ATSDK;

public class ATRewardVideoAd extends ATFullScreenAd {
    ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        request(() -> {
            if (listener != null) listener.onRewardedVideoAdLoaded();
        }, e -> {
            if (listener != null) listener.onRewardedVideoAdFailed(e);
        });
    }

    /** Plays the loaded ad to its end: start, end, reward, close. */
    public void show(Activity activity) {
        ATAdInfo info = ATAdCache.take(placementId);
        if (info == null) return;
        ATSDK.post(() -> {
            if (listener == null) return;
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
