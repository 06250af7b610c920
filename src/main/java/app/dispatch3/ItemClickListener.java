package app.dispatch3;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.tradplus.ads.open.TradPlusSdk;

import ads.mediation.AdMetricStore;
import ads.mediation.AdMobHelper;
import ads.mediation.AppOpenAdapter;
import ads.mediation.BidUtils;
import ads.mediation.InitCallback;
import ads.mediation.InterstitialLoader2;
import ads.mediation.PriceInfo;

/**
 * Listener keyed by `kind`; each kind casts target to its own type: 4 the TradPlus SDK's init
 * result for an InitCallback, 5 and 6 the paid event of the AdMob interstitial
 * (InterstitialLoader2) and app-open ad (AppOpenAdapter) being shown.
 */
public final class ItemClickListener implements OnPaidEventListener, TradPlusSdk.TradPlusInitListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onInitSuccess() {
        ((InitCallback) this.target).onInitSuccess();
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        if (this.kind == 5) {
            InterstitialLoader2 loader = (InterstitialLoader2) this.target;
            PriceInfo priceInfo = AdMobHelper.toPriceInfo(adValue, loader.stateHolder);
            // With a bid price, a paid value on another rounded step than the bid is summed.
            if (loader.price > 1.0E-9d && BidUtils.roundToNiceStep(priceInfo.price) != loader.bidPrice) {
                AdMetricStore.recordSum(priceInfo.price, loader.placementId);
            }
            loader.reportInfo(priceInfo);
            return;
        }
        AppOpenAdapter adapter = (AppOpenAdapter) this.target;
        PriceInfo priceInfo = AdMobHelper.toPriceInfo(adValue, adapter.revenueReporter);
        if (adapter.price > 1.0E-9d && BidUtils.roundToNiceStep(priceInfo.price) != adapter.unusedPrice) {
            AdMetricStore.recordSum(priceInfo.price, adapter.placementId);
        }
        adapter.reportInfo(priceInfo);
    }
}
