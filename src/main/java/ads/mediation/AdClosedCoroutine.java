/*
 * Resets whatever ad instance the controller holds at the moment the body runs. runClose and
 * invoke behave the same. Each one makes a copy through create that carries owner, adType and
 * placement plus the new completion. It then runs that copy's body right away with Unit, so the
 * call never suspends and always returns Unit.
 */
package ads.mediation;

import ads.instance.AdInstance;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine body that tells the owner's current ad instance that its ad could not be shown. adType and
 * placement are copied into every new instance but the body never reads them.
 */
public final class AdClosedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdController owner;
    public final int adType;
    public final String placement;

    public AdClosedCoroutine(AdController owner, int adType, String placement, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.adType = adType;
        this.placement = placement;
    }

    public final Object runClose(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AdClosedCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AdClosedCoroutine(this.owner, this.adType, this.placement, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AdClosedCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the stored exception when resumed with a failure, before the instance is touched.
        ResultKt.throwOnFailure(result);
        AdInstance adInstance = this.owner.adInstance;
        // With no instance attached the reset is skipped instead of failing.
        if (adInstance != null) {
            adInstance.onAdReset();
        }

        return Unit.INSTANCE;
    }
}
