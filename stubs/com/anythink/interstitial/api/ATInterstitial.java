// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdCache;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATFullScreenAd;
import com.anythink.core.api.ATSDK;

public class ATInterstitial extends ATFullScreenAd {
    ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        request(() -> {
            if (listener != null) listener.onInterstitialAdLoaded();
        }, e -> {
            if (listener != null) listener.onInterstitialAdLoadFail(e);
        });
    }

    /** Shows the loaded ad; the user closes it at once. */
    public void show(Activity activity) {
        ATAdInfo info = ATAdCache.take(placementId);
        if (info == null) return;
        ATSDK.post(() -> {
            if (listener == null) return;
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
