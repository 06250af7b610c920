// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.nativead.api;

import android.content.Context;
import com.anythink.core.api.ATAdCache;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATNative {
    final Context context;
    final String placementId;
    ATNativeNetworkListener listener;
    ATAdSourceStatusListener sourceListener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceListener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ATAdCache.get(placementId));
    }

    public void makeAdRequest() {
        ATSDK.post(() -> {
            if (ATSDK.failToFill) {
                if (listener != null) listener.onNativeAdLoadFail(AdError.noFill());
                return;
            }
            ATAdInfo info = ATAdCache.load(placementId);
            if (sourceListener != null) sourceListener.onAdSourceLoadFilled(info);
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    /** Hands out the loaded ad once; null when none is loaded. */
    public NativeAd getNativeAd() {
        ATAdInfo info = ATAdCache.take(placementId);
        return info == null ? null : new NativeAd(info);
    }
}
