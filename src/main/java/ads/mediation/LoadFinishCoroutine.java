/*
 * Coroutine that calls reportDone on one AdEventReporter and returns. AdLoadController.loadAd
 * launches it in GlobalScope when frequency tracking is not configured, so the reporter finishes
 * without waiting for the load callback.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadFinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdEventReporter reporter;

    public LoadFinishCoroutine(AdEventReporter adEventReporter, Continuation continuation2) {
        super(2, continuation2);
        this.reporter = adEventReporter;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation2) {
        // Builds a new instance for each invocation and runs its body directly.
        return new LoadFinishCoroutine(this.reporter, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new LoadFinishCoroutine(this.reporter, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before reporting, so reportDone runs only
        // on a normal start.
        ResultKt.throwOnFailure(obj);
        this.reporter.reportDone();
        return Unit.INSTANCE;
    }
}
