// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import com.tradplus.ads.base.TPAdManager;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.TPAdCache;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.TradPlusSdk;

public class TPReward {
    final TPAdManager mgr;
    RewardAdListener listener;

    public TPReward(Context context, String adUnitId) {
        this.mgr = new TPAdManager(adUnitId);
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        mgr.layerListener = listener;
    }

    public void setAutoLoadCallback(boolean auto) {
    }

    public void setDefaultConfig(String config) {
    }

    public boolean isReady() {
        return mgr.isReady();
    }

    public void loadAd() {
        mgr.load(e -> {
            if (listener != null) listener.onAdFailed(e);
        }, info -> {
            if (listener != null) listener.onAdLoaded(info);
        });
    }

    /** Plays the loaded ad to its end: impression, reward, close. */
    public void showAd(Activity activity, String sceneId) {
        TPAdInfo info = TPAdCache.take(mgr.adUnitId);
        if (info == null) return;
        TradPlusSdk.post(() -> {
            if (listener == null) return;
            listener.onAdImpression(info);
            listener.onAdReward(info);
            listener.onAdClosed(info);
        });
    }

    public void onDestroy() {
        listener = null;
        mgr.layerListener = null;
    }
}
