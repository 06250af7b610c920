/*
 * Kotlin suspend lambda that carries an AdController and an int priority. invoke and create each
 * build a fresh copy bound to the given continuation, and invoke runs it at once. invokeSuspend
 * rethrows a failed resume value and otherwise completes with Unit without suspending.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import ads.instance.AdInstance;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class FirstLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdController owner;
    public final int priority;

    /**
     * The adType argument is stored as priority.
     */
    public FirstLoadCoroutine(int adType, AdController owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.priority = adType;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AdController controller = this.owner;
        // Each invocation runs on a new instance, so starting the lambda again does not share
        // state with an earlier run.
        return new FirstLoadCoroutine(this.priority, controller, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        AdController controller = this.owner;
        return (Continuation<Unit>) (Continuation) new FirstLoadCoroutine(this.priority, controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdInstance adInstance = this.owner.adInstance;
        return Unit.INSTANCE;
    }
}
