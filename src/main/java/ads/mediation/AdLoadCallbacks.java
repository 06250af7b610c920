/*
 * Forwards TradPlus native ad events for one ad unit to a NativeAdAdapter3, which does the
 * reporting, caching and follow-up loading. On load, the unit id is added to the TradPlus
 * provider's placement set, the bid price is extracted, the ad is cached and the adapter's loader
 * starts a follow-up load. On impression, the cached ad is dropped, that loader is cancelled and a
 * priced impression is reported. Error events pass the TradPlus code and message on, using 0 and
 * null when no error object arrives.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;

import ads.mediation.AdErrorCode;
import app.dispatch.CallbackDispatcher;
import kotlin.Unit;
import kotlin.Result;

public final class AdLoadCallbacks extends NativeAdListener {

    public final String adUnitId;
    public final NativeAdAdapter3 callbacks;

    public AdLoadCallbacks(String adUnitId, NativeAdAdapter3 callbacks) {
        this.adUnitId = adUnitId;
        this.callbacks = callbacks;
    }

    @Override
    public final void onAdClicked(TPAdInfo tPAdInfo) {
        this.callbacks.reportClick();
    }

    @Override
    public final void onAdClosed(TPAdInfo tPAdInfo) {
        this.callbacks.reportClosed(0);
    }

    @Override
    public final void onAdImpression(TPAdInfo tPAdInfo) {
        NativeAdAdapter3 ad = this.callbacks;
        // Cleanup comes before any reporting, so the cache is already cleared even if a later
        // report call throws.
        ad.removeCachedAd();
        ad.adLoader.cancel();
        NativeAdAdapter3 nativeAdAdapter3 = this.callbacks;
        nativeAdAdapter3.reportImpression();
        // The price stored at load time is combined with the impression info into a PriceInfo, and
        // the cache's impression mark receives that PriceInfo's price.
        PriceInfo priceInfo = AdConfigHelper.instance.toPriceInfo(nativeAdAdapter3.price, tPAdInfo);
        this.callbacks.adCache.markImpression(priceInfo.price, tPAdInfo);
        this.callbacks.reportInfo(priceInfo);
    }

    @Override
    public final void onAdLoadFailed(TPAdError tPAdError) {
        // A null error still reports a load failure, with code 0 and a null message.
        int errorCode = tPAdError != null ? tPAdError.getErrorCode() : 0;
        String errorMsg = tPAdError != null ? tPAdError.getErrorMsg() : null;
        this.callbacks.reportLoadFailed(errorCode, errorMsg);
    }

    @Override
    public final void onAdLoaded(TPAdInfo tPAdInfo, TPBaseAd tPBaseAd) {
        AdProviderRegistry providerRegistry = AdProviderRegistry.instance;
        PlatformAdapter adapter = providerRegistry.getProvider(22);
        boolean z = adapter instanceof TradPlusInitializer;
        NativeAdAdapter3 ad = this.callbacks;
        // The first load of an ad unit records its id in the provider's placements. A later load
        // while the id is still listed is rejected as ERROR_LOAD_TWICE_ERROR instead of being
        // cached.
        if (!z || !((TradPlusInitializer) adapter).placements.contains(this.adUnitId)) {
            // This is the first dereference of the adapter, so a null callbacks throws
            // NullPointerException here, before the placement set changes.
            ad.getClass();
            PlatformAdapter adapter2 = providerRegistry.getProvider(22);
            if (adapter2 instanceof TradPlusInitializer) {
                String adUnitId = ad.adUnitId;
                ((TradPlusInitializer) adapter2).placements.add(adUnitId);
            }
            // Price stays 0.0 when tPAdInfo is null or extractPrice throws. If reportPrice throws,
            // ad.price already holds the extracted value while the local price stays 0.0. Either
            // way the exception is wrapped as a Result failure, only its stack trace is printed,
            // and the ad is still cached.
            double price = 0.0d;
            if (tPAdInfo != null) {
                Object container;
                try {
                    Result.Companion companion = Result.Companion;
                    double extractedPrice = AdConfigHelper.instance.extractPrice(tPAdInfo);
                    ad.price = extractedPrice;
                    ad.reportPrice(extractedPrice);
                    price = extractedPrice;
                    container = Unit.INSTANCE;
                } catch (Throwable th) {
                    Result.Companion companion4 = Result.Companion;
                    container = kotlin.ResultKt.createFailure(th);
                }
                Throwable error = (container instanceof Result.Failure ? ((Result.Failure) container).exception : null);
                if (error != null) {
                    error.printStackTrace();
                }
            }
            // The ad is cached even when tPAdInfo is null, in which case it is cached with price
            // 0.0.
            ad.adCache.cacheAd(ad.priority, tPAdInfo, price);
            String str = ad.sceneId;
            String requestId = ad.requestId;
            String str2 = this.adUnitId;
            // The follow-up load receives the unit id, the scene id, the ad info, the request id
            // and the price, with the adapter itself as the reporter.
            ad.adLoader.loadAd(str2, str, tPAdInfo, requestId, price, ad, new CallbackDispatcher(ad, 3));
            return;
        }
        ad.reportLoadFailed(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
    }

    @Override
    public final void onAdShowFailed(TPAdError tPAdError, TPAdInfo tPAdInfo) {
        // A show failure also discards the cached ad before reporting. It uses code 0 and a null
        // message when no error object is given.
        NativeAdAdapter3 nativeAdAdapter3 = this.callbacks;
        nativeAdAdapter3.removeCachedAd();
        nativeAdAdapter3.reportShowFailed(tPAdError != null ? tPAdError.getErrorCode() : 0, tPAdError != null ? tPAdError.getErrorMsg() : null);
    }
}
