/*
 * Marks an AdRepository as initialized from inside a coroutine. invoke and create make a fresh
 * instance bound to the same repository. invokeSuspend sets initState's initialized flag without
 * suspending, then returns Unit.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetInitFlagCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdRepository owner;

    public SetInitFlagCoroutine(AdRepository adRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = adRepository;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new SetInitFlagCoroutine(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetInitFlagCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, before the flag is set, so the flag stays unset
        // in that case.
        ResultKt.throwOnFailure(obj);
        this.owner.initState.setInitialized(true);
        return Unit.INSTANCE;
    }
}
