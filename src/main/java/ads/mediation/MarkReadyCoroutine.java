/*
 * Coroutine body that marks the bid strategy's source as ready. create builds a fresh instance for
 * the same strategy on a new continuation, and invoke runs it at once. invokeSuspend rethrows any
 * failure result, calls setReady(true) and finishes with Unit without suspending.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import results.ResultChecks;

public final class MarkReadyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BidStrategy owner;

    public MarkReadyCoroutine(BidStrategy bidStrategy, Continuation continuation) {
        super(2, continuation);
        this.owner = bidStrategy;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MarkReadyCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MarkReadyCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        this.owner.source.setReady(true);
        return Unit.INSTANCE;
    }
}
