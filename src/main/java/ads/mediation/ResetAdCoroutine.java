/*
 * Coroutine body that resets an AdLoadTask: it destroys the task's reward controller when one is
 * set, then clears the handler and listener. It does not suspend, so a single invokeSuspend
 * completes it.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ResetAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdLoadTask owner;

    public ResetAdCoroutine(AdLoadTask adLoadTask, Continuation continuation2) {
        super(2, continuation2);
        this.owner = adLoadTask;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation2) {
        // Builds a new instance for this continuation and runs it immediately.
        return new ResetAdCoroutine(this.owner, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ResetAdCoroutine(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any teardown happens.
        ResultKt.throwOnFailure(obj);
        AdLoadTask holder = this.owner;
        BaseRewardController baseRewardController = holder.adHandler;
        if (baseRewardController != null) {
            baseRewardController.destroy();
        }
        // Both fields are cleared even when adHandler was null, so running the reset again only
        // reassigns null.
        holder.adHandler = null;
        holder.listener = null;
        return Unit.INSTANCE;
    }
}
