package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that marks the repository's init state as initialized, with no suspension point.
 */
public final class SetInitFlagCoroutine extends D7.i_2 implements Function2<CoroutineScope, C7.c_2<? super Unit>, Object> {
    public final AdRepository owner;

    public SetInitFlagCoroutine(AdRepository adRepository, C7.c_2 continuation) {
        super(2, continuation);
        this.owner = adRepository;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, C7.c_2<? super Unit> continuation) {
        // Each invoke builds a fresh instance, so every launch gets its own continuation.
        return new SetInitFlagCoroutine(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final C7.c_2<Unit> create(Object obj, C7.c_2<?> continuation) {
        // Returns a new instance bound to the given continuation.
        return (C7.c_2<Unit>) (C7.c_2) new SetInitFlagCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(obj);
        this.owner.initState.setInitialized(true);
        return Unit.INSTANCE;
    }
}
