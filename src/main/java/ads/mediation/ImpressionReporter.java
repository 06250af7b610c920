/*
 * Coroutine body that passes the price from a PriceInfo to the owning controller's AdInstance as
 * ad revenue, together with the controller's snapshot. It has no suspension point and finishes in
 * one invokeSuspend call.
 */
package ads.mediation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import ads.instance.AdInstance;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ImpressionReporter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final AdController owner;

    public final PriceInfo data;

    public ImpressionReporter(AdController adController, PriceInfo priceInfo, Continuation continuation) {
        super(2, continuation);
        this.owner = adController;
        this.data = priceInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds the fresh instance directly instead of through create; the result is the same new
        // coroutine bound to the given continuation.
        return new ImpressionReporter(this.owner, this.data, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImpressionReporter(this.owner, this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdController adController = this.owner;
        // The ad instance is read when the body runs, not when the coroutine was built, so if it
        // is null by then no revenue is reported.
        AdInstance adInstance = adController.adInstance;
        if (adInstance != null) {
            adInstance.onAdRevenue(this.data.price, adController.snapshot);
        }
        return Unit.INSTANCE;
    }
}
