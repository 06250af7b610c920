// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.TPAdCache;
import com.tradplus.ads.core.track.LoadAdListener;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.TradPlusSdk;

/** What every ad format shares: one ad unit, its settings, the layer listener and the load. */
public class TPAdManager {
    public final String adUnitId;
    public LoadAdEveryLayerListener layerListener;

    final LoadAdListener listener = new LoadAdListener();

    public TPAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The load listener through which every result passes (the managers keep it as "p"). */
    protected LoadAdListener loadListener() {
        return listener;
    }

    public boolean isReady() {
        return TPAdCache.has(adUnitId);
    }

    /** Loads one plain ad or reports no fill: tells the layer listener, then the load listener. */
    public void load(java.util.function.Consumer<TPAdError> failed, java.util.function.Consumer<TPAdInfo> loaded) {
        TradPlusSdk.post(() -> {
            if (layerListener != null) layerListener.onAdStartLoad(adUnitId);
            TPAdInfo attempt = new TPAdInfo(adUnitId);
            if (layerListener != null) layerListener.oneLayerLoadStart(attempt);
            if (TradPlusSdk.failToFill) {
                TPAdError error = TPAdError.noFill();
                if (layerListener != null) {
                    layerListener.oneLayerLoadFailed(error, attempt);
                    layerListener.onAdAllLoaded(false);
                }
                loadListener().loadAdFailed(error);
                failed.accept(error);
                return;
            }
            TPAdInfo info = TPAdCache.load(adUnitId);
            if (layerListener != null) {
                layerListener.oneLayerLoaded(info);
                layerListener.onAdAllLoaded(true);
            }
            loadListener().loadAdLoaded(info);
            loaded.accept(info);
        });
    }
}
