/*
 * Coroutine body bound to a BidLoader. Each run gets a fresh instance through create, rethrows a
 * failed resume result, reads the loader's listener, and completes with Unit at once without
 * suspending.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;

import request.LoadListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BidLoader loader;

    public LoadCoroutine(BidLoader bidLoader, Continuation continuation) {
        super(2, continuation);
        this.loader = bidLoader;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a new instance with create and runs its body directly, with Unit as the resume
        // value.
        return ((LoadCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        LoadListener listener = this.loader.listener;
        return Unit.INSTANCE;
    }
}
