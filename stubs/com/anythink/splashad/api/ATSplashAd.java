// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.anythink.core.api.ATAdCache;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATFullScreenAd;
import com.anythink.core.api.ATSDK;

public class ATSplashAd extends ATFullScreenAd {
    ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeout) {
        super(context, placementId);
        this.listener = listener;
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        request(() -> {
            if (listener != null) listener.onAdLoaded(false);
        }, e -> {
            if (listener != null) listener.onNoAdError(e);
        });
    }

    /** Puts a plain ad into the container, reports it shown, then dismissed. */
    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = ATAdCache.take(placementId);
        if (info == null) return;
        if (container != null) {
            TextView ad = new TextView(activity);
            ad.setText("Ad");
            container.addView(ad);
        }
        ATSDK.post(() -> {
            if (listener == null) return;
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
