/*
 * Runs as a coroutine body that tells the controller's current ad instance the ad has closed.
 * invoke and create each build a fresh copy carrying the same type and controller, and
 * invokeSuspend does the work in one step without suspending.
 */
package ads.mediation;

import ads.instance.AdInstance;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdCloseAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdController adHolder;
    public final int type;

    public AdCloseAction(int i, AdController adHolder, Continuation continuation) {
        super(2, continuation);
        this.type = i;
        this.adHolder = adHolder;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke starts a new copy right away with Unit as its resume value, so each launch runs
        // on its own continuation.
        return new AdCloseAction(this.type, this.adHolder, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdCloseAction(this.type, this.adHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        // The snapshot is only dereferenced here, so a null snapshot throws before onAdClose can
        // run.
        this.adHolder.snapshot.getClass();
        AdInstance adInstance = this.adHolder.adInstance;
        // With no instance attached, nothing is told and the body still returns Unit.
        if (adInstance != null) {
            adInstance.onAdClose();
        }
        return Unit.INSTANCE;
    }
}
