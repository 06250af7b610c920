// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPAdCache;
import com.tradplus.ads.mgr.PayloadListener;
import com.tradplus.ads.mgr.splash.SplashMgr;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.TradPlusSdk;
import java.util.Map;

public class TPSplash {
    final Context context;
    /** The manager ("b") that loads for this ad unit. */
    SplashMgr b;
    SplashAdListener listener;

    public TPSplash(Context context, String adUnitId) {
        this.context = context;
        this.b = new SplashMgr(adUnitId);
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        b.layerListener = listener;
    }

    public void setAutoLoadCallback(boolean auto) {
    }

    public void setCustomParams(Map<String, Object> params) {
    }

    public void setDefaultConfig(String config) {
    }

    public boolean isReady() {
        return b.isReady();
    }

    public void loadAd(ViewGroup container) {
        b.load(e -> {
            if (listener != null) listener.onAdLoadFailed(e);
        }, info -> {
            if (listener != null) listener.onAdLoaded(info, new TPBaseAd());
        });
    }

    public void loadPayload(ViewGroup container, String payload) {
        loadAd(container);
    }

    /** No server-side bid here: answers with the failure code 1 and no payload. */
    public void getPayload(PayloadListener listener) {
        TradPlusSdk.post(() -> listener.onPayloadResult(null, 1));
    }

    public void showAd() {
        showAd(null);
    }

    /** Puts a plain ad into the container, reports it shown, then closed. */
    public void showAd(ViewGroup container) {
        TPAdInfo info = TPAdCache.take(b.adUnitId);
        if (info == null) return;
        if (container != null) {
            TextView ad = new TextView(container.getContext());
            ad.setText("Ad");
            container.addView(ad);
        }
        TradPlusSdk.post(() -> {
            if (listener == null) return;
            listener.onAdImpression(info);
            listener.onAdClosed(info);
        });
    }

    public void onDestroy() {
        listener = null;
        b.layerListener = null;
    }
}
