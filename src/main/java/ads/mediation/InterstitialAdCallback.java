/*
 * Forwards TradPlus interstitial events to the adapter held in owner, cast to InterstitialAdapter2
 * on every call, so owner and placementId must be set before the SDK calls back. On load success
 * it checks whether provider 22 already holds the placement and rejects empty ad source ids. It
 * then registers the placement and records the eCPM and load result. Impression, close, click and
 * error events drive cache removal and reporting on the adapter.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import ads.mediation.AdErrorCode;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public Object placementId;
    public Object owner;

    @Override
    public void onAdClicked(TPAdInfo info) {
        ((InterstitialAdapter2) this.owner).reportClick();
    }

    @Override
    public void onAdClosed(TPAdInfo info) {
        ((InterstitialAdapter2) this.owner).reportStatusOnce(0);
    }

    @Override
    public void onAdFailed(TPAdError error) {
        // A null error reports code 0 and a null message instead of throwing.
        int errorCode = error != null ? error.getErrorCode() : 0;
        String errorMsg = error != null ? error.getErrorMsg() : null;
        ((InterstitialAdapter2) this.owner).reportFailure(errorCode, errorMsg);
    }

    @Override
    public void onAdImpression(TPAdInfo info) {
        InterstitialAdapter2 adapter = (InterstitialAdapter2) this.owner;
        // On impression the shown ad leaves the cache and the tracker is told, then loadAndReport
        // runs before the price is reported.
        adapter.removeFromCache();
        adapter.loadTracker.onShown();
        adapter.loadAndReport();
        AdConfigHelper adConfigHelper = AdConfigHelper.instance;
        // The price is built from the adapter's last eCPM together with the SDK info, and it feeds
        // both the loader's impression record and the info report.
        PriceInfo priceInfo = AdConfigHelper.toPriceInfo(adapter.lastEcpm, info);
        adapter.loader.onImpression(priceInfo.price, info);
        adapter.reportInfo(priceInfo);
    }

    @Override
    public void onAdLoaded(TPAdInfo info) {
        String adSourceId;
        PlatformAdapter provider = AdProviderRegistry.instance.getProvider(22);
        // The duplicate check, and the registration further down, happen only when provider 22 is
        // a TradPlusInitializer.
        if (provider instanceof TradPlusInitializer) {
            TradPlusInitializer tradPlusInitializer = (TradPlusInitializer) provider;
            // The same placement must not be loaded twice
            if (tradPlusInitializer.placements.contains((String) this.placementId)) {
                ((InterstitialAdapter2) this.owner).reportFailure(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        if (info != null) {
            adSourceId = info.adSourceId;
        } else {
            adSourceId = null;
        }
        // A missing or empty ad source id counts as a failed load: the source tag is reported, the
        // adapter is released and failure code 3 is sent.
        if (adSourceId == null || adSourceId.length() == 0) {
            InterstitialAdapter2 adapter = (InterstitialAdapter2) this.owner;
            adapter.reportMessage(adapter.getSourceTag());
            adapter.release();
            adapter.reportFailure(3, "load failed custom");
            return;
        }
        InterstitialAdapter2 adapter = (InterstitialAdapter2) this.owner;
        PlatformAdapter loadedProvider = AdProviderRegistry.instance.getProvider(22);
        // Registers the placement, so a second onAdLoaded for it is rejected by the check above.
        if (loadedProvider instanceof TradPlusInitializer) {
            ((TradPlusInitializer) loadedProvider).placements.add(adapter.placementId);
        }
        // The eCPM parsed from the info is stored with the load result, then passed to the tracker
        // with the price label, the source tag and a dispatcher built on this adapter with 0.
        double ecpm = InterstitialAdapter2.parseEcpm(adapter, info);
        adapter.loader.recordResult(adapter.platformType, info, ecpm);
        String sourceName = adapter.getPriceLabel();
        String sourceId = adapter.getSourceTag();
        ActionDispatcher2 dispatcher = new ActionDispatcher2(adapter, 0);
        String placement = (String) this.placementId;
        adapter.loadTracker.onLoaded(placement, sourceName, info, sourceId, ecpm, adapter, dispatcher);
    }

    @Override
    public void onAdVideoEnd(TPAdInfo info) {
    }

    @Override
    public void onAdVideoError(TPAdInfo info, TPAdError error) {
        InterstitialAdapter2 adapter = (InterstitialAdapter2) this.owner;
        // A video error also drops the ad from the cache before the status is reported; 0 and null
        // are used when error is null.
        adapter.removeFromCache();
        adapter.reportStatusWithMsg(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMsg() : null);
    }

    @Override
    public void onAdVideoStart(TPAdInfo info) {
    }
}
