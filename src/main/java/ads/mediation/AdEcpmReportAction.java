/*
 * Runs as a coroutine body that passes a stored eCPM value and the controller's snapshot to the
 * controller's ad instance as ad revenue. invoke and create copy the controller and eCPM into a
 * new instance tied to the given continuation, and invokeSuspend finishes in one step without
 * suspending.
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

public final class AdEcpmReportAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdController adHolder;
    public final double ecpm;

    public AdEcpmReportAction(AdController adHolder, double d, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
        // The eCPM is fixed at construction, and the copies made by invoke and create carry the
        // same value.
        this.ecpm = d;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new AdEcpmReportAction(this.adHolder, this.ecpm, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdEcpmReportAction(this.adHolder, this.ecpm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdController controller = this.adHolder;
        AdInstance adInstance = controller.adInstance;
        // Skipped when no ad instance is attached. The snapshot is read when the body runs, not
        // when the action is built.
        if (adInstance != null) {
            adInstance.onAdRevenue(this.ecpm, controller.snapshot);
        }
        return Unit.INSTANCE;
    }
}
