// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.TPAdCache;
import com.tradplus.ads.mgr.PayloadListener;
import com.tradplus.ads.mgr.interstitial.InterstitialMgr;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.TradPlusSdk;
import java.util.Map;

public class TPInterstitial {
    /** The manager ("c") that loads for this ad unit. */
    InterstitialMgr c;
    InterstitialAdListener listener;

    public TPInterstitial(Context context, String adUnitId) {
        this.c = new InterstitialMgr(adUnitId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        c.layerListener = listener;
    }

    public void setAutoLoadCallback(boolean auto) {
    }

    public void setCustomParams(Map<String, Object> params) {
    }

    public void setDefaultConfig(String config) {
    }

    public boolean isReady() {
        return c.isReady();
    }

    public void loadAd() {
        c.load(e -> {
            if (listener != null) listener.onAdFailed(e);
        }, info -> {
            if (listener != null) listener.onAdLoaded(info);
        });
    }

    /** A load whose bid the app fetched first (see getPayload). */
    public void loadPayload(String payload) {
        loadAd();
    }

    /** No server-side bid here: answers with the failure code 1 and no payload. */
    public void getPayload(PayloadListener listener) {
        TradPlusSdk.post(() -> listener.onPayloadResult(null, 1));
    }

    /** Shows the loaded ad; the user closes it at once. */
    public void showAd(Activity activity, String sceneId) {
        TPAdInfo info = TPAdCache.take(c.adUnitId);
        if (info == null) return;
        TradPlusSdk.post(() -> {
            if (listener == null) return;
            listener.onAdImpression(info);
            listener.onAdClosed(info);
        });
    }

    public void onDestroy() {
        listener = null;
        c.layerListener = null;
    }
}
