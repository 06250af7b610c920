package ads.mediation;

import adevents.AdInstance;
import app.notification.handlers.Continuation2;
import coroutinebase.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultKt;

/**
 * Coroutine body that forwards an ad click to the owner's current ad instance, if one exists.
 */
public final class AdClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final AdController owner;

    public AdClickedCoroutine(AdController owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> completion) {
        // Each invocation builds a new copy bound to the given completion and runs it immediately.
        return ((AdClickedCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new AdClickedCoroutine(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so onAdClicked is not reached.
        ResultKt.throwOnFailure(result);
        AdInstance adInstance = this.owner.adInstance;
        if (adInstance != null) {
            adInstance.onAdClicked();
        }

        return Unit.INSTANCE;
    }
}
