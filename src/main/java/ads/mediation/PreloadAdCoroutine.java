/*
 * Coroutine body that starts an AdMob preload for an app-open adapter and turns the outcome into
 * the adapter's report calls. invokeSuspend never suspends: it builds a PreloadCallback and hands
 * it, with the adapter's placementKey and the placement id, to AdLoaderHolder. A success reports a
 * bid price, code 4 and done. A failed preload, or an exception from the preload call, reports a
 * failure.
 */
package ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ads.mediation.AdErrorCode;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PreloadAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppOpenAdAdapter2 $callback;
    public final String $placementId;

    public PreloadAdCoroutine(AppOpenAdAdapter2 appOpenAdAdapter2, String str, Continuation continuation) {
        super(2, continuation);
        this.$callback = appOpenAdAdapter2;
        this.$placementId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create and invoke each build a fresh instance with the same adapter and id, so every
        // launch runs with its own state.
        return (Continuation<Unit>) (Continuation) new PreloadAdCoroutine(this.$callback, this.$placementId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new PreloadAdCoroutine(this.$callback, this.$placementId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            PreloadCallback preloadCallback = new PreloadCallback(this.$placementId, this.$callback);
            AdLoaderHolder.INSTANCE.preloadAd(this.$callback.placementKey, this.$placementId, preloadCallback);
        } catch (Exception unused) {
            // Only exceptions thrown while starting the preload land here; later failures arrive
            // through onAdFailedToPreload.
            this.$callback.reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }

    public static final class PreloadCallback extends PreloadCallbackV2 {
        public final String placementId;
        public final AppOpenAdAdapter2 callback;

        public PreloadCallback(String placementId, AppOpenAdAdapter2 owner) {
            this.placementId = placementId;
            this.callback = owner;
        }

        @Override
        public void onAdPreloaded(String preloadId, ResponseInfo responseInfo) {
            HashMap prices = AdConfigCache.memoryCache;
            double doubleValue = AdConfigCache.getPrice(this.placementId);
            // Example: a stored price of 0 or below is reported as 800.0, while a stored 1200.0 is
            // reported as is.
            if (doubleValue <= 0.0d) {
                // fall back to a default price when none is configured
                doubleValue = 800.0d;
            }
            // The order is bid, then code 4, then done, so the price is set before completion is
            // signalled.
            this.callback.reportBid(doubleValue);
            this.callback.reportCode(4);
            this.callback.reportDone();
        }

        @Override
        public void onAdFailedToPreload(String preloadId, AdError adError) {
            this.callback.reportFailure(adError.getCode(), adError.getMessage());
        }

        /**
         * Running out of preloaded ads reports nothing to the adapter.
         */
        @Override
        public void onAdsExhausted(String preloadId) {
        }
    }
}
