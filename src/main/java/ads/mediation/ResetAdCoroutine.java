package ads.mediation;

import app.notification.handlers.Continuation2;
import coroutineimpl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultKt;

/**
 * Tears down the reward handler held by an AdLoadTask.
 */
public final class ResetAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final AdLoadTask owner;

    public ResetAdCoroutine(AdLoadTask adLoadTask, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = adLoadTask;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> continuation2) {
        return new ResetAdCoroutine(this.owner, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new ResetAdCoroutine(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdLoadTask holder = this.owner;
        // Destroys the handler first, then clears both references so a destroyed controller is
        // never reused. A second run skips destroy because adHandler is already null.
        BaseRewardController baseRewardController = holder.adHandler;
        if (baseRewardController != null) {
            baseRewardController.destroy();
        }
        holder.adHandler = null;
        holder.pendingAd = null;
        return Unit.INSTANCE;
    }
}
