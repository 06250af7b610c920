package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Marks the owner's source ready. The body never suspends, so it finishes in one step.
 */
public final class SplashReadyCoroutine extends D7.i_2 implements Function2<CoroutineScope, C7.c_2<? super Unit>, Object> {
    public final BidStrategy owner;

    public SplashReadyCoroutine(BidStrategy bidStrategy, C7.c_2 continuation) {
        super(2, continuation);
        this.owner = bidStrategy;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, C7.c_2<? super Unit> continuation) {
        // invoke builds a fresh instance bound to the given continuation rather than reusing this
        // one.
        return new SplashReadyCoroutine(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final C7.c_2<Unit> create(Object obj, C7.c_2<?> continuation) {
        return (C7.c_2<Unit>) (C7.c_2) new SplashReadyCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(resultObj);
        this.owner.source.setReady(true);
        return Unit.INSTANCE;
    }
}
