package ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the AdMob app-open ad of an AppOpenAdapter. A loaded ad is stored and priced (the bid
 * price from the extras against the reported or configured revenue, the larger wins) and handed
 * to the adapter's load controller; a failure goes to the adapter's failure report.
 */
public final class AppOpenCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppOpenAdapter adapter;
    public final String adUnitId;
    public final Context context;

    public AppOpenCoroutine(AppOpenAdapter adapter, String adUnitId, Context context, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new AppOpenCoroutine(this.adapter, this.adUnitId, this.context, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppOpenCoroutine(this.adapter, this.adUnitId, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final AppOpenAdapter adapter = this.adapter;
        final String adUnitId = this.adUnitId;
        try {
            AppOpenAd.load(this.context, adUnitId, AdMobHelper.buildRequest(adapter.priceText), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Prices at or below 1e-9 count as absent and are not recorded.
                    if (adapter.price > 1.0E-9d) {
                        AdMetricStore.recordMax(adapter.price, adUnitId);
                    }
                    adapter.reportFailure(error.getCode(), error.getMessage());
                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    AdapterResponseInfo source = ad.getResponseInfo().getLoadedAdapterResponseInfo();
                    // An ad served by a custom event adapter is a failed load and is not stored.
                    if (source != null && "Custom Event".equals(source.getAdSourceName())) {
                        adapter.reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
                        return;
                    }
                    adapter.appOpenAd = ad;
                    String adSourceId = source != null && source.getAdSourceId() != null ? source.getAdSourceId() : "";
                    adapter.revenueReporter.reportRevenue(adUnitId, adSourceId, ad.getResponseInfo());
                    Double revenue = adapter.revenueReporter.revenue;
                    double known = revenue != null ? revenue : AdConfigCache.getPrice(adUnitId);
                    double price = 0.0d;
                    if (adapter.price > 1.0E-9d) {
                        AdMetricStore.recordMin(adapter.price, adUnitId);
                        adapter.unusedPrice = BidUtils.roundToNiceStep(adapter.price);
                        price = Math.max(adapter.price, known);
                        adapter.reportPrice(price);
                    } else if (known > 1.0E-9d) {
                        price = known;
                        adapter.reportPrice(price);
                    }
                    adapter.loadController.loadAd(adUnitId, adapter.unitId, ad, adSourceId, adapter.ci76Value, price, adapter);
                }
            });
        } catch (Throwable th) {
            adapter.reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }
}
