/*
 * Coroutine body identical to SplashReadyCoroutine: it sets the owning BidStrategy's source to
 * ready in one step and never suspends. invoke and create each build a new instance for the given
 * continuation.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashReadyRetryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BidStrategy owner;

    public SplashReadyRetryCoroutine(BidStrategy bidStrategy, Continuation continuation) {
        super(2, continuation);
        this.owner = bidStrategy;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A fresh instance is created and its body run immediately with Unit as the result.
        return new SplashReadyRetryCoroutine(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SplashReadyRetryCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resultObj);
        // The only effect; repeated runs leave the source ready with no further change.
        this.owner.source.setReady(true);
        return Unit.INSTANCE;
    }
}
