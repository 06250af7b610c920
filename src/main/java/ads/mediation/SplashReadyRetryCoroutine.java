package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Same body as SplashReadyCoroutine. Both set source ready to true, so running either or both
 * leaves the same state.
 */
public final class SplashReadyRetryCoroutine extends D7.i_2 implements Function2<CoroutineScope, C7.c_2<? super Unit>, Object> {
    public final BidStrategy owner;

    public SplashReadyRetryCoroutine(BidStrategy bidStrategy, C7.c_2 continuation) {
        super(2, continuation);
        this.owner = bidStrategy;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, C7.c_2<? super Unit> continuation) {
        // invoke builds a fresh instance bound to the given continuation.
        return new SplashReadyRetryCoroutine(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final C7.c_2<Unit> create(Object obj, C7.c_2<?> continuation) {
        return (C7.c_2<Unit>) (C7.c_2) new SplashReadyRetryCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(resultObj);
        this.owner.source.setReady(true);
        return Unit.INSTANCE;
    }
}
