/*
 * Loads an AdMob native ad for a NativeAdHolder and settles what it is worth. The coroutine body
 * builds an AdLoader with muted video, registers an EventDispatcher for the native ad and a
 * NativeAdListener2 for ad events, builds the request from the holder's extras and starts the
 * load. onNativeAdLoaded stores the loaded ad, attaches a paid-event listener, resolves the ad
 * source id and tracks an impression with the settled price, while onPaidEvent turns each AdValue
 * into a PriceInfo and reports it. Both helpers read and write the same holder fields, chiefly
 * adSourceId, price, roundedPrice and revenueReporter.
 */
package ads.mediation;

import android.app.Application;
import android.content.Context;

import app.callback.PaidEventListener;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import ads.mediation.AdErrorCode;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import event.dispatch.EventDispatcher;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $adUnitId;
    public final NativeAdHolder $adHolder;
    public final Context $context;

    public NativeAdLoader(String str, NativeAdHolder nativeAdHolder, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.$adUnitId = str;
        this.$adHolder = nativeAdHolder;
        this.$context = context;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((NativeAdLoader) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the loaded native ad, resolves its ad source and settles the price to report.
    public static final void onNativeAdLoaded(NativeAdHolder adHolder, String adUnitId, NativeAd nativeAd) {
        adHolder.nativeAd = nativeAd;
        if (nativeAd != null) {
            // The listener is attached before the source id and price are settled, so it is in
            // place for any paid event that follows.
            nativeAd.setOnPaidEventListener(new PaidEventListener(2, adHolder, adUnitId));
        }
        NativeAd loadedAd = adHolder.nativeAd;
        ResponseInfo responseInfo;
        AdapterResponseInfo loadedAdapterResponseInfo;
        String adSourceId;
        // Any null link in the ad, response info, loaded adapter info or source id chain leaves
        // the source id empty instead of failing.
        if (loadedAd == null || (responseInfo = loadedAd.getResponseInfo()) == null
                || (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) == null
                || (adSourceId = loadedAdapterResponseInfo.getAdSourceId()) == null) {
            adSourceId = "";
        }
        adHolder.adSourceId = adSourceId;
        ResponseInfo nativeResponseInfo = nativeAd.getResponseInfo();
        RevenueReporter revenueReporter = adHolder.revenueReporter;
        revenueReporter.reportRevenue(adUnitId, adSourceId, nativeResponseInfo);
        // Revenue is read only after reportRevenue has run for this response; when it is null, the
        // configured price for the ad unit is the fallback.
        Double revenue = revenueReporter.revenue;
        double dDoubleValue;
        if (revenue != null) {
            dDoubleValue = revenue;
        } else {
            dDoubleValue = AdConfigCache.getPrice(adUnitId);
        }
        double price = adHolder.price;
        double finalPrice;
        // With a bid price on the holder, the settled price is the larger of that price and the
        // fallback. Example: holder price 0.8 and fallback 1.2 apply and report 1.2, while holder
        // price 1.5 and fallback 1.2 apply and report 1.5. Without a bid price, a fallback above
        // 1e-9 is applied; otherwise nothing is applied and 0 is reported.
        if (price > 1.0E-9d) {
            AdPriceTracker.recordMin(price, adUnitId);
            // The rounded bid price is kept so onPaidEvent can tell whether a paid amount differs
            // from the bid.
            adHolder.roundedPrice = BidUtils.roundToNiceStep(adHolder.price);
            finalPrice = adHolder.price;
            if (finalPrice > dDoubleValue) {
                adHolder.applyPrice(finalPrice);
            } else {
                adHolder.applyPrice(dDoubleValue);
                finalPrice = dDoubleValue;
            }
        } else {
            if (dDoubleValue > 1.0E-9d) {
                adHolder.applyPrice(dDoubleValue);
            } else {
                dDoubleValue = 0.0d;
            }
            finalPrice = dDoubleValue;
        }
        String slotId = adHolder.slotId;
        String currentAdSourceId = adHolder.adSourceId;
        String requestId = adHolder.requestId;
        adHolder.tracker.trackImpression(adUnitId, slotId, nativeAd, currentAdSourceId, requestId, finalPrice, adHolder);
    }

    // Handles a paid event of the loaded native ad.
    public static final void onPaidEvent(NativeAdHolder adHolder, String adUnitId, AdValue adValue) {
        // The source id is resolved again only while it is still empty, through the same null-safe
        // chain as on load.
        if (adHolder.adSourceId.length() == 0) {
            NativeAd nativeAd = adHolder.nativeAd;
            ResponseInfo responseInfo;
            AdapterResponseInfo loadedAdapterResponseInfo;
            String adSourceId;
            if (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null
                    || (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) == null
                    || (adSourceId = loadedAdapterResponseInfo.getAdSourceId()) == null) {
                adSourceId = "";
            }
            adHolder.adSourceId = adSourceId;
        }
        AtomicBoolean initFlag = AdMobHelper.initialized;
        PriceInfo priceInfo = AdMobHelper.toPriceInfo(adValue, adHolder.revenueReporter);
        // The paid amount is recorded only when the holder had a bid price and the paid price,
        // rounded the same way, differs from the stored rounded bid; reportInfo runs for every
        // paid event either way.
        if (adHolder.price > 1.0E-9d && BidUtils.roundToNiceStep(priceInfo.price) != adHolder.roundedPrice) {
            HashMap records = AdPriceTracker.records;
            AdPriceTracker.recordSum(priceInfo.price, adUnitId);
        }
        adHolder.reportInfo(priceInfo);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new NativeAdLoader(this.$adUnitId, this.$adHolder, this.$context, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any Throwable while building or starting the load, including one from the request
        // builder, becomes a single ERROR_LOAD_EXCEPTION failure on the holder; errors reported
        // later through the listeners are outside this try.
        try {
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder().setVideoOptions(videoOptions);
            Application application = AppContextHolder.application;
            NativeAdOptions nativeAdOptions = optionsBuilder.setAdChoicesPlacement(1).build();
            AdLoader.Builder builderA = new AdLoader.Builder(this.$context, this.$adUnitId);
            AdLoader.Builder nativeBuilder = builderA.forNativeAd(new EventDispatcher(1, this.$adHolder, this.$adUnitId));
            nativeBuilder.withAdListener(new NativeAdListener2(this.$adHolder, this.$adUnitId)).withNativeAdOptions(nativeAdOptions);
            AtomicBoolean initFlag = AdMobHelper.initialized;
            AdRequest adRequestCreateRequest = AdMobHelper.buildRequest(this.$adHolder.extras);
            builderA.build().loadAd(adRequestCreateRequest);
        } catch (Throwable unused) {
            this.$adHolder.reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }
}
