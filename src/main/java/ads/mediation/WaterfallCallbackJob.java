/*
 * Coroutine launched on the main dispatcher by WaterfallCallback, asking the owner's strategy to
 * relaunch its refresh with true. invoke and create each build a fresh job around the same owner.
 * invokeSuspend finishes in one step without suspending.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WaterfallCallbackJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Strategy2 owner;

    public WaterfallCallbackJob(Strategy2 bidCacheWorker, Continuation continuation) {
        super(2, continuation);
        this.owner = bidCacheWorker;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new WaterfallCallbackJob(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WaterfallCallbackJob(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        this.owner.getStrategy().launchRefresh(true);
        return Unit.INSTANCE;
    }
}
