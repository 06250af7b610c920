// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.mbridge.msdk.MBridgeSDK;

/** A banner: a plain "Ad" text once loaded; its impression is reported when it is attached to a window. */
public class MBBannerView extends FrameLayout {
    MBridgeIds ids;
    BannerSize size;
    BannerAdListener listener;
    boolean loaded;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.size = size;
        this.ids = new MBridgeIds(placementId, unitId, null);
    }

    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        MBridgeSDK.post(() -> {
            if (MBridgeSDK.failToFill) {
                if (listener != null) listener.onLoadFailed(ids, "no fill");
                return;
            }
            loaded = true;
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setOnClickListener(v -> {
                if (listener != null) listener.onClick(ids);
            });
            addView(ad);
            if (listener != null) listener.onLoadSuccessed(ids);
        });
    }

    public void loadFromBid(String token) {
        load();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) listener.onLogImpression(ids);
    }

    public void release() {
        removeAllViews();
        listener = null;
    }
}
