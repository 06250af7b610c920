package ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Initializes Mobile Ads at most once per process and reports the outcome to the callback.
 */
public final class MobileAdsInitCoroutine extends D7.i_2 implements Function2<CoroutineScope, C7.c_2<? super Unit>, Object> {
    public final AdInitCallback listener;

    public MobileAdsInitCoroutine(CacheEntry.InitCallback callback, C7.c_2 continuation) {
        super(2, continuation);
        this.listener = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, C7.c_2<? super Unit> continuation) {
        return new MobileAdsInitCoroutine((CacheEntry.InitCallback) this.listener, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final C7.c_2<Unit> create(Object obj, C7.c_2<?> continuation) {
        return (C7.c_2<Unit>) (C7.c_2) new MobileAdsInitCoroutine((CacheEntry.InitCallback) this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(obj);
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                AdInitCallback adInitCallback = this.listener;
                // getAndSet lets only the first caller initialize the SDK and launch MuteAdsDelay;
                // later callers go straight to success.
                if (!AdMobHelper.initialized.getAndSet(true)) {
                    MobileAds.initialize(context);
                    kotlinx.coroutines.g_2.d(kotlinx.coroutines.h0_2.n, null, null, new MuteAdsDelay(null), 3);
                }
                // Success is reported right after MobileAds.initialize returns, before its
                // asynchronous setup finishes, and also when the SDK was already initialized.
                adInitCallback.onInitSuccess();
            } else {
                this.listener.onInitError("init error by context is null");
            }
        } catch (Throwable th) {
            this.listener.onInitError(th.getMessage());
        }
        return Unit.INSTANCE;
    }
}
