/*
 * Coroutine body that starts one AdMob rewarded-ad load for a RewardedLoader and reports the
 * outcome back onto that loader. The request is built from the loader's priceText. The callback
 * writes the loaded ad, its source id and the chosen price onto the loader before handing
 * everything to the loader's reporter. Failures, whether from the callback or thrown while
 * starting the load, end in notifyLoadFailed. The body has no suspension point, so it finishes as
 * soon as RewardedAd.load returns.
 */
package ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String adUnitId;
    public final RewardedLoader loader;
    public final Context context;

    public RewardedLoadCoroutine(String str, RewardedLoader rewardedLoader, Context context, Continuation continuation) {
        super(2, continuation);
        this.adUnitId = str;
        this.loader = rewardedLoader;
        this.context = context;
    }

    public final Object invokeWithScope(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RewardedLoadCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create copies the three captured values into a fresh instance for each start, which
        // invoke and invokeWithScope then run.
        return (Continuation<Unit>) (Continuation) new RewardedLoadCoroutine(this.adUnitId, this.loader, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RewardedLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any load starts.
        ResultKt.throwOnFailure(result);
        try {
            final String str = this.adUnitId;
            final RewardedLoader rewardedLoader = this.loader;
            AtomicBoolean atomicBoolean = AdMobHelper.initialized;
            AdRequest adRequest = AdMobHelper.buildRequest(rewardedLoader.priceText);
            Context context = this.context;
            RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    double priceInCents = rewardedLoader.price;
                    // Prices at or below 1.0E-9, such as the loader's default -1.0, count as no
                    // price, so nothing is recorded.
                    if (priceInCents > 1.0E-9d) {
                        HashMap cache = AdMetricStore.cache;
                        AdMetricStore.recordMax(priceInCents, str);
                    }
                    rewardedLoader.notifyLoadFailed(loadAdError.getCode(), loadAdError.getMessage());
                }

                @Override
                public final void onAdLoaded(RewardedAd rewardedAd) {
                    RewardedLoader owner = rewardedLoader;
                    owner.rewardedAd = rewardedAd;
                    ResponseInfo responseInfo;
                    AdapterResponseInfo loadedAdapterResponseInfo;
                    String sourceId;
                    // Any null along the chain from ad to response info to adapter info to source
                    // id gives an empty source id.
                    String adSourceId = (rewardedAd == null || (responseInfo = rewardedAd.getResponseInfo()) == null || (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) == null || (sourceId = loadedAdapterResponseInfo.getAdSourceId()) == null) ? "" : sourceId;
                    owner.adSourceId = adSourceId;
                    ResponseInfo responseInfo2 = rewardedAd.getResponseInfo();
                    RevenueReporter revenueReporter = owner.priceTracker;
                    String str2 = str;
                    revenueReporter.reportRevenue(str2, adSourceId, responseInfo2);
                    Double revenue = revenueReporter.revenue;
                    String str3 = str;
                    // The revenue just reported is preferred; if it is null, the configured price
                    // for this unit id is used.
                    double sourceCpm = revenue != null ? revenue : AdConfigCache.getPrice(str3);
                    double maxSourcePriceInCents = owner.price;
                    double secondPrice = maxSourcePriceInCents;
                    // With a loader price, the bid is the larger of it and the source CPM: price
                    // 2.5 with CPM 1.8 bids 2.5, and price 1.0 with CPM 1.8 bids 1.8. Without one,
                    // a CPM above the cutoff becomes the bid, and anything else becomes 0 with no
                    // bid set.
                    if (maxSourcePriceInCents > 1.0E-9d) {
                        AdMetricStore.recordMin(maxSourcePriceInCents, str3);
                        secondPrice = owner.price;
                        if (secondPrice > sourceCpm) {
                            owner.setBidPrice(secondPrice);
                        } else {
                            owner.setBidPrice(sourceCpm);
                            secondPrice = sourceCpm;
                        }
                    } else {
                        if (sourceCpm > 1.0E-9d) {
                            owner.setBidPrice(sourceCpm);
                        } else {
                            sourceCpm = 0.0d;
                        }
                        secondPrice = sourceCpm;
                    }
                    String placement = owner.placement;
                    String sourceTag = owner.sourceTag;
                    // secondPrice, the value just chosen (or 0), is what the reporter receives
                    // together with the ad.
                    owner.reporter.loadAd(str2, placement, rewardedAd, adSourceId, sourceTag, secondPrice, owner);
                }
            };
            RewardedAd.load(context, str, adRequest, rewardedAdLoadCallback);
        } catch (Throwable th) {
            this.loader.notifyLoadFailed(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }
}
