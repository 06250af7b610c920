/*
 * TradPlus splash listener that drives a SplashAdapter2 for one placement. A load is rejected if
 * the placement is already in the provider-22 TradPlusInitializer's set; otherwise it is recorded
 * there, priced and passed to the adapter's loadLimiter. Impressions, load failures and show
 * failures remove the placement's loading key from BidPriceCache, and impressions and show
 * failures also remove the adapter's cache. Close takes the ad views out of the layout before
 * handleClose, and clicks go straight to handleClick.
 */
package ads.mediation;

import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.SplashAdListener;

import ads.mediation.AdErrorCode;
import kotlin.Lazy;

public final class SplashListenerAdapter extends SplashAdListener {
    public final SplashAdapter2 owner;
    public final String placementId;

    public SplashListenerAdapter(SplashAdapter2 owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override
    public final void onAdClicked(TPAdInfo info) {
        this.owner.handleClick();
    }

    @Override
    public final void onAdClosed(TPAdInfo info) {
        SplashAdapter2 adapter = this.owner;
        // Views are removed only when both references are set. handleClose runs either way, with
        // 0.
        if (adapter.contentView != null && adapter.adContainer != null) {
            adapter.adContainer.removeAllViews();
            ViewGroup root = adapter.contentView;
            if (root != null) {
                root.removeView(adapter.adContainer);
            }
            // Both references are cleared, so a later close does not touch the views again.
            adapter.contentView = null;
            adapter.adContainer = null;
        }
        adapter.handleClose(0);
    }

    @Override
    public final void onAdImpression(TPAdInfo info) {
        SplashAdapter2 adapter = this.owner;
        adapter.removeCache();

        Lazy lazy = BidPriceCache.gsonLazy;
        BidPriceCache.removeLoadingKey(this.placementId);
        adapter.loadLimiter.consume();
        adapter.onImpression();

        AdConfigHelper converter = AdConfigHelper.instance;
        // One PriceInfo, built from the adapter's bidPrice and the TradPlus info, feeds both the
        // impression record and the revenue report.
        PriceInfo priceInfo = AdConfigHelper.toPriceInfo(adapter.bidPrice, info);
        adapter.loadState.recordImpression(priceInfo.price, info);
        adapter.reportRevenue(priceInfo);
    }

    @Override
    public final void onAdLoadFailed(TPAdError error) {
        Lazy lazy = BidPriceCache.gsonLazy;
        BidPriceCache.removeLoadingKey(this.placementId);

        // A null error is passed on as code 0 with a null message.
        int errorCode = error != null ? error.getErrorCode() : 0;
        String errorMsg = error != null ? error.getErrorMsg() : null;
        this.owner.handleLoadError(errorCode, errorMsg);
    }

    @Override
    public final void onAdLoaded(TPAdInfo info, TPBaseAd ad) {
        AdProviderRegistry flags = AdProviderRegistry.instance;
        TradPlusInitializer flagCache;
        // A placement already listed by the provider-22 TradPlusInitializer is rejected as
        // ERROR_LOAD_TWICE_ERROR.
        PlatformAdapter cache = flags.getProvider(22);
        if (cache instanceof TradPlusInitializer) {
            flagCache = (TradPlusInitializer) cache;
            String pid = this.placementId;
            if (flagCache.placements.contains(pid)) {
                this.owner.handleLoadError(
                        AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(),
                        "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }

        SplashAdapter2 adapter = this.owner;

        // The placement is added only after the check passes, so a second onAdLoaded for it is
        // rejected. The check reads this listener's placementId while the add uses
        // adapter.placementId, so the two must be equal for the guard to hold.
        PlatformAdapter cache2 = flags.getProvider(22);
        if (cache2 instanceof TradPlusInitializer) {
            flagCache = (TradPlusInitializer) cache2;
            String pid = adapter.placementId;
            flagCache.placements.add(pid);
        }

        // The price from updatePrice is recorded under the adapter's priority before the limiter
        // sees it.
        double price = SplashAdapter2.updatePrice(adapter, info);
        adapter.loadState.recordResult(adapter.priority, info, price);

        SplashListenerAdapter callback = this;

        String account = adapter.sourceId;
        String creative = adapter.extraData;
        ActionDispatcher setter =
                new ActionDispatcher(adapter, 0);

        String pid2 = callback.placementId;
        // The limiter gets the placement, the adapter's sourceId and extraData, the TradPlus info
        // and the computed price, plus the adapter and an ActionDispatcher built with it and 0.
        adapter.loadLimiter.handleLoaded(pid2, account, info, creative, price, adapter, setter);
    }

    @Override
    public final void onAdShowFailed(TPAdInfo info, TPAdError error) {
        SplashAdapter2 adapter = this.owner;
        adapter.removeCache();

        Lazy lazy = BidPriceCache.gsonLazy;
        BidPriceCache.removeLoadingKey(this.placementId);

        // A null error is passed on as code 0 with a null message, as for load failures.
        int errorCode = error != null ? error.getErrorCode() : 0;
        String errorMsg = error != null ? error.getErrorMsg() : null;
        adapter.handleShowError(errorCode, errorMsg);
    }
}
