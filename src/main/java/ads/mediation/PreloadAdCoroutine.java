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

/**
 * Coroutine body that starts an app-open preload for one placement and routes the result back to
 * $callback. It never suspends, so every run finishes with Unit.
 */
public final class PreloadAdCoroutine extends D7.i_2 implements Function2<CoroutineScope, C7.c_2<? super Unit>, Object> {
    public final AppOpenAdAdapter2 $callback;
    public final String $placementId;

    public PreloadAdCoroutine(AppOpenAdAdapter2 appOpenAdAdapter2, String str, C7.c_2 continuation) {
        super(2, continuation);
        this.$callback = appOpenAdAdapter2;
        this.$placementId = str;
    }

    @Override
    public final C7.c_2<Unit> create(Object obj, C7.c_2<?> continuation) {
        return (C7.c_2<Unit>) (C7.c_2) new PreloadAdCoroutine(this.$callback, this.$placementId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, C7.c_2<? super Unit> continuation) {
        return new PreloadAdCoroutine(this.$callback, this.$placementId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(result);
        try {
            PreloadCallback preloadCallback = new PreloadCallback(this.$placementId, this.$callback);
            AdLoaderHolder.INSTANCE.preloadAd(this.$callback.placementKey, this.$placementId, preloadCallback);
        } catch (Exception unused) {
            this.$callback.reportFailure(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns preload outcomes into adapter reports. Exhaustion is deliberately ignored, and
     * failures pass the AdError code and message through unchanged.
     */
    public static final class PreloadCallback extends PreloadCallbackV2 {
        public final String placementId;
        public final AppOpenAdAdapter2 callback;

        public PreloadCallback(String placementId, AppOpenAdAdapter2 owner) {
            this.placementId = placementId;
            this.callback = owner;
        }

        @Override
        public void onAdPreloaded(String preloadId, ResponseInfo responseInfo) {
            HashMap prices = AdConfigCache.prices;
            double doubleValue = AdConfigCache.getPrice(this.placementId);
            // Negative prices count as unset too, so both 0.0 and -1.0 are reported as a bid of
            // 800.0.
            if (doubleValue <= 0.0d) {
                // fall back to a default price when none is configured
                doubleValue = 800.0d;
            }
            // The bid is reported before code 4 and the done signal.
            this.callback.reportBid(doubleValue);
            this.callback.reportCode(4);
            this.callback.reportDone();
        }

        @Override
        public void onAdFailedToPreload(String preloadId, AdError adError) {
            this.callback.reportFailure(adError.getCode(), adError.getMessage());
        }

        @Override
        public void onAdsExhausted(String preloadId) {
        }
    }
}
