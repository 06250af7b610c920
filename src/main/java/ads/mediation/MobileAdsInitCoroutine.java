/*
 * Runs Google Mobile Ads initialization as a coroutine and reports the outcome to the stored
 * callback. invoke and create build a fresh instance carrying the same listener, and invokeSuspend
 * does the work without suspending. The shared AdMobHelper.initialized flag lets the SDK start and
 * the MuteAdsDelay launch happen only while that flag was still false. Every run that finds a
 * context still reports success.
 */
package ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdInitCallback listener;

    public MobileAdsInitCoroutine(InitCallback callback, Continuation continuation) {
        super(2, continuation);
        this.listener = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new MobileAdsInitCoroutine((InitCallback) this.listener, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MobileAdsInitCoroutine((InitCallback) this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                AdInitCallback adInitCallback = this.listener;
                // getAndSet makes the check and the set one atomic step, so concurrent runs cannot
                // both initialize.
                if (!AdMobHelper.initialized.getAndSet(true)) {
                    MobileAds.initialize(context);
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteAdsDelay(null));
                }
                // Success is reported even when an earlier run already initialized the SDK.
                adInitCallback.onInitSuccess();
            } else {
                this.listener.onInitError("init error by context is null");
            }
        } catch (Throwable th) {
            // Any exception from init or the launch becomes an init error, and its message may be
            // null.
            this.listener.onInitError(th.getMessage());
        }
        return Unit.INSTANCE;
    }
}
