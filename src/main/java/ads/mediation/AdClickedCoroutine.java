/*
 * Forwards an ad click to the controller's current ad instance from a coroutine. invoke builds a
 * fresh copy through create, bound to the given completion, and runs its body at once with Unit,
 * so it never suspends. The body reads owner.adInstance only when it runs.
 */
package ads.mediation;

import ads.instance.AdInstance;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class AdClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdController owner;

    public AdClickedCoroutine(AdController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AdClickedCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AdClickedCoroutine(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no click is forwarded after an
        // error.
        ResultKt.throwOnFailure(result);
        AdInstance adInstance = this.owner.adInstance;
        // A null instance means nothing is attached, and the click is dropped without error.
        if (adInstance != null) {
            adInstance.onAdClicked();
        }

        return Unit.INSTANCE;
    }
}
