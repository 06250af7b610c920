package ads.mediation;

import request.LoadListener;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the session's listener and does nothing else. It never suspends and always returns Unit.
 */
public final class SessionCleanupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BidLoader session;

    public SessionCleanupCoroutine(BidLoader bidLoader, Continuation continuation) {
        super(2, continuation);
        this.session = bidLoader;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance, so no state carries over between runs.
        return new SessionCleanupCoroutine(this.session, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SessionCleanupCoroutine(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoadListener listener = this.session.listener;
        return Unit.INSTANCE;
    }
}
