// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.ViewGroup;
import com.tradplus.ads.base.TPAdManager;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPAdCache;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.TradPlusSdk;
import java.util.Map;

public class TPNative {
    final TPAdManager mgr;
    NativeAdListener listener;

    public TPNative(Context context, String adUnitId) {
        this.mgr = new TPAdManager(adUnitId);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        mgr.layerListener = listener;
    }

    public void setAutoLoadCallback(boolean auto) {
    }

    public void setCustomParams(Map<String, Object> params) {
    }

    public void setDefaultConfig(String config) {
    }

    public boolean isReady() {
        return mgr.isReady();
    }

    public void loadAd() {
        mgr.load(e -> {
            if (listener != null) listener.onAdLoadFailed(e);
        }, info -> {
            if (listener != null) listener.onAdLoaded(info, new TPBaseAd());
        });
    }

    /** Renders the loaded plain ad through the app's renderer into the container, and reports the impression. */
    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        TPAdInfo info = TPAdCache.take(mgr.adUnitId);
        if (info == null) return;
        ViewGroup layout = render.createAdLayoutView();
        render.renderAdView(new TPNativeAdView());
        if (layout != null && layout != container && layout.getParent() == null) {
            container.removeAllViews();
            container.addView(layout);
        }
        for (android.view.View view : render.getClickViews()) {
            if (view != null) view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(info);
            });
        }
        TradPlusSdk.post(() -> {
            if (listener != null) listener.onAdImpression(info);
        });
    }

    public void onDestroy() {
        listener = null;
        mgr.layerListener = null;
    }
}
