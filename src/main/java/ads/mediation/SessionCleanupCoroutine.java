package ads.mediation;

import callback.LoadListener;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Reads the session's listener and does nothing else. It never suspends and always returns Unit.
 */
public final class SessionCleanupCoroutine extends D7.i_2 implements Function2<kotlinx.coroutines.D_2, C7.c_2<? super Unit>, Object> {
    public final BidLoader session;

    public SessionCleanupCoroutine(BidLoader bidLoader, C7.c_2 continuation) {
        super(2, continuation);
        this.session = bidLoader;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.D_2 coroutineScope, C7.c_2<? super Unit> continuation) {
        // Each invoke builds a fresh instance, so no state carries over between runs.
        return new SessionCleanupCoroutine(this.session, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final C7.c_2<Unit> create(Object obj, C7.c_2<?> continuation) {
        return (C7.c_2<Unit>) (C7.c_2) new SessionCleanupCoroutine(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(obj);
        LoadListener listener = this.session.listener;
        return Unit.INSTANCE;
    }
}
