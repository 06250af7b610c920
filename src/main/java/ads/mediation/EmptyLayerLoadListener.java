/*
 * Do-nothing implementation of the TradPlus per-layer load listener, usable wherever the SDK
 * requires such a listener but no callback needs handling.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

/**
 * Most callbacks are final and cannot be overridden; subclasses can hook only onBiddingStart,
 * onBiddingEnd and oneLayerLoadStart.
 */
public class EmptyLayerLoadListener implements LoadAdEveryLayerListener {
    @Override // com.tradplus.ads.open.LoadAdEveryLayerListener
    public final void onAdAllLoaded(boolean isLoaded) {
    }

    @Override // com.tradplus.ads.open.LoadAdEveryLayerListener
    public final void onAdIsLoading(String adSource) {
    }

    @Override // com.tradplus.ads.open.LoadAdEveryLayerListener
    public final void onAdStartLoad(String adSource) {
    }

    @Override // com.tradplus.ads.open.LoadAdEveryLayerListener
    public void onBiddingEnd(TPAdInfo adInfo, TPAdError error) {
        if (error != null) {
            error.getErrorCode();
        }
    }

    @Override // com.tradplus.ads.open.LoadAdEveryLayerListener
    public void onBiddingStart(TPAdInfo bidResult) {
    }

    @Override // com.tradplus.ads.open.LoadAdEveryLayerListener
    public final void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo bidResult) {
    }

    @Override // com.tradplus.ads.open.LoadAdEveryLayerListener
    public void oneLayerLoadStart(TPAdInfo bidResult) {
    }

    @Override // com.tradplus.ads.open.LoadAdEveryLayerListener
    public final void oneLayerLoaded(TPAdInfo adInfo) {
    }
}
