// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tradplus.ads.base.TPAdManager;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.TPAdCache;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import java.util.Map;

/** A banner: a plain "Ad" text once loaded; its impression is reported when it is attached to a window. */
public class TPBanner extends FrameLayout {
    TPAdManager mgr;
    BannerAdListener listener;
    LoadAdEveryLayerListener layerListener;
    boolean autoShow = true;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.layerListener = listener;
    }

    public void setAutoLoadCallback(boolean auto) {
    }

    public void setCustomParams(Map<String, Object> params) {
    }

    public void setDefaultConfig(String adUnitId, String config) {
    }

    public void closeAutoShow() {
        autoShow = false;
    }

    public boolean isReady() {
        return mgr != null && mgr.isReady();
    }

    public void loadAd(String adUnitId) {
        mgr = new TPAdManager(adUnitId);
        mgr.layerListener = layerListener;
        mgr.load(e -> {
            if (listener != null) listener.onAdLoadFailed(e);
        }, info -> {
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            addView(ad);
            if (!autoShow) setVisibility(GONE);
            if (listener != null) listener.onAdLoaded(info);
        });
    }

    /** With auto show closed, a loaded banner shows only through this. */
    public void showAd() {
        setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TPAdInfo info = mgr == null ? null : TPAdCache.take(mgr.adUnitId);
        if (info != null && listener != null) listener.onAdImpression(info);
    }

    public void onDestroy() {
        removeAllViews();
        listener = null;
    }
}
