/*
 * Forwards TradPlus banner callbacks to a BannerAdAdapter2. On load, it rejects a placement that
 * the TradPlus provider has already recorded. Otherwise it records the placement, reads the eCPM,
 * logs the result and hands the ad to the load gate, together with a callback that drops the
 * cached banner. On impression, it frees the gate, starts the next load and reports the price.
 * Close, click and failure callbacks pass their codes and messages straight through.
 */
package ads.mediation;

import ads.mediation.AdErrorCode;
import kotlin.Result;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;

import kotlin.Unit;

public final class BannerListener extends BannerAdListener {
    public final BannerAdAdapter2 adHolder;
    public final String placementId;

    public BannerListener(BannerAdAdapter2 bannerAdAdapter, String placementId) {
        super();
        this.adHolder = bannerAdAdapter;
        this.placementId = placementId;
    }

    @Override
    public final void onAdClicked(TPAdInfo info) {
        this.adHolder.reportClick();
    }

    @Override
    public final void onAdClosed(TPAdInfo info) {
        this.adHolder.reportStatusOnce(0);
    }

    @Override
    public final void onAdImpression(TPAdInfo info) {
        BannerAdAdapter2 bannerAdAdapter = this.adHolder;
        // The cached banner is dropped and the gate released before loadAndReport runs.
        bannerAdAdapter.removeCachedBanner();
        bannerAdAdapter.getLoadGate().release();
        bannerAdAdapter.loadAndReport();
        AdConfigHelper helper = AdConfigHelper.INSTANCE;
        PriceInfo priceInfo = AdConfigHelper.toPriceInfo(bannerAdAdapter.ecpm, info);
        bannerAdAdapter.getLoadPermission().reportPriceDeviation(priceInfo.price, info);
        bannerAdAdapter.reportInfo(priceInfo);
    }

    @Override
    public final void onAdLoadFailed(TPAdError error) {
        // A null error is reported as code 0 with a null message.
        int errorCode = error != null ? error.getErrorCode() : 0;
        String errorMsg = error != null ? error.getErrorMsg() : null;
        this.adHolder.reportFailure(errorCode, errorMsg);
    }

    @Override
    public final void onAdLoaded(TPAdInfo tPAdInfo) {
        AdProviderRegistry registry = AdProviderRegistry.instance;
        // Provider 22 is checked by type. Any other kind of provider skips both the duplicate
        // check and the recording below.
        PlatformAdapter provider = registry.getProvider(22);
        BannerAdAdapter2 adPlatformBase = this.adHolder;
        if (provider instanceof TradPlusInitializer) {
            TradPlusInitializer tradPlusAdapter = (TradPlusInitializer) provider;
            String placementId = this.placementId;
            // An id already in the provider's set is treated as a second load: it is reported as a
            // failure and not passed to the gate.
            if (tradPlusAdapter.placements.contains(placementId)) {
                adPlatformBase.reportFailure(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        PlatformAdapter provider2 = registry.getProvider(22);
        if (provider2 instanceof TradPlusInitializer) {
            TradPlusInitializer tradPlusInitializer = (TradPlusInitializer) provider2;
            String adUnitId = adPlatformBase.getPlacementId();
            // Marks the adapter's placement id as loaded in the provider's set.
            tradPlusInitializer.placements.add(adUnitId);
        }
        // The eCPM stays 0 when the info is null or reading it throws. A throw is printed and the
        // load still goes on to the gate.
        double ecpm = 0.0d;
        if (tPAdInfo != null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                double price = AdConfigHelper.INSTANCE.getEcpm(tPAdInfo);
                adPlatformBase.ecpm = price;
                adPlatformBase.reportBid(price);
                ecpm = price;
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = kotlin.ResultKt.createFailure(th);
            }
            Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (failure != null) {
                failure.printStackTrace();
            }
        }
        adPlatformBase.getLoadPermission().recordResult(adPlatformBase.type, tPAdInfo, ecpm);
        String str = adPlatformBase.getExtraCode();
        String str2 = adPlatformBase.getExtraInfo();
        // ActionRunner2 kind 0 calls removeCachedBanner on this adapter when it is run.
        ActionRunner2 removeBanner = new ActionRunner2(adPlatformBase, 0);
        adPlatformBase.getLoadGate().loadAd(this.placementId, str, tPAdInfo, str2, ecpm, adPlatformBase, removeBanner);
    }

    @Override
    public final void onAdShowFailed(TPAdError tPAdError, TPAdInfo tPAdInfo) {
        BannerAdAdapter2 bannerAdAdapter = this.adHolder;
        bannerAdAdapter.removeCachedBanner();
        // Reports code 0 and a null message when no error is given. The cached banner has already
        // been dropped by this point.
        bannerAdAdapter.reportStatusWithMsg(tPAdError != null ? tPAdError.getErrorCode() : 0, tPAdError != null ? tPAdError.getErrorMsg() : null);
    }
}
