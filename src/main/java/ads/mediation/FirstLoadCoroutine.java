package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import ads.listener.AdListener;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for AdController. The adType given to the constructor is kept as priority, so
 * copies made by invoke and create carry it over.
 */
public final class FirstLoadCoroutine extends D7.i_2 implements Function2<CoroutineScope, C7.c_2<? super Unit>, Object> {
    public final AdController owner;
    public final int priority;

    public FirstLoadCoroutine(int adType, AdController owner, C7.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.priority = adType;
    }

    @Override
    public final Object invoke(CoroutineScope scope, C7.c_2<? super Unit> continuation) {
        AdController controller = this.owner;
        // Each call builds a fresh instance and runs it straight away with Unit.
        return new FirstLoadCoroutine(this.priority, controller, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final C7.c_2<Unit> create(Object value, C7.c_2<?> continuation) {
        AdController controller = this.owner;
        return (C7.c_2<Unit>) (C7.c_2) new FirstLoadCoroutine(this.priority, controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(result);
        AdListener adListener = this.owner.adListener;
        return Unit.INSTANCE;
    }
}
