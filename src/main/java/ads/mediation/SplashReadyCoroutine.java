/*
 * Coroutine body that marks the owning BidStrategy's source as ready. It runs in one step with no
 * suspension point and returns Unit; invoke and create each build a fresh instance bound to the
 * given continuation.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashReadyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BidStrategy owner;

    public SplashReadyCoroutine(BidStrategy bidStrategy, Continuation continuation) {
        super(2, continuation);
        this.owner = bidStrategy;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body at once with Unit; a fresh instance keeps each invocation's continuation
        // separate.
        return new SplashReadyCoroutine(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SplashReadyCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resultObj);
        // Sets the flag and does nothing else, so running it more than once leaves the source
        // ready.
        this.owner.source.setReady(true);
        return Unit.INSTANCE;
    }
}
