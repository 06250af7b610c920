package ads.mediation;

import app.notification.handlers.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.Outcomes;
import suspending.SuspendBlock;

/**
 * One-shot block that reports load completion without suspending.
 */
public final class LoadFinishCoroutine extends SuspendBlock implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final AdEventReporter reporter;

    public LoadFinishCoroutine(AdEventReporter adEventReporter, Continuation2 continuation2) {
        super(2, continuation2);
        this.reporter = adEventReporter;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> continuation2) {
        // Builds a fresh instance bound to the given continuation and runs it at once.
        return new LoadFinishCoroutine(this.reporter, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new LoadFinishCoroutine(this.reporter, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown, so reportDone is skipped on failure.
        Outcomes.throwOnFailure(obj);
        this.reporter.reportDone();
        return Unit.INSTANCE;
    }
}
