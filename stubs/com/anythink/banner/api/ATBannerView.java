// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.anythink.core.api.ATAdCache;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import java.util.Map;

/** A banner: a plain "Ad" text once loaded; shown (and reported) when attached to a window. */
public class ATBannerView extends FrameLayout {
    String placementId;
    ATBannerExListener listener;
    ATAdSourceStatusListener sourceListener;
    ATAdInfo loaded;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceListener = listener;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ATAdCache.get(placementId));
    }

    public void loadAd() {
        ATSDK.post(() -> {
            if (ATSDK.failToFill) {
                if (listener != null) listener.onBannerFailed(com.anythink.core.api.AdError.noFill());
                return;
            }
            loaded = ATAdCache.load(placementId);
            if (sourceListener != null) sourceListener.onAdSourceLoadFilled(loaded);
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            addView(ad);
            if (listener != null) listener.onBannerLoaded();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ATAdInfo info = ATAdCache.take(placementId);
        if (info != null && listener != null) listener.onBannerShow(info);
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
