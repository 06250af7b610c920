/*
 * Coroutine body that tears down an AdLoadController2's adapter: it destroys the loader when
 * present, then clears both loader and listener. It never suspends, so one invokeSuspend call
 * completes the work.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CloseAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdLoadController2 owner;

    public CloseAdCoroutine(AdLoadController2 adLoadController2, Continuation continuation2) {
        super(2, continuation2);
        this.owner = adLoadController2;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once,
        // so this instance's state is never resumed twice.
        return new CloseAdCoroutine(this.owner, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new CloseAdCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value it resumes with is a failure, following the Kotlin coroutine
        // convention.
        ResultKt.throwOnFailure(obj);
        AdLoadController2 adLoadController2 = this.owner;
        AdAdapterBase adAdapterBase = adLoadController2.loader;
        if (adAdapterBase != null) {
            adAdapterBase.destroy();
        }
        // Both fields are cleared even when loader was already null, so a second run only
        // reassigns null.
        adLoadController2.loader = null;
        adLoadController2.listener = null;
        return Unit.INSTANCE;
    }
}
