/*
 * Coroutine body holding an AdLoadCallback2, an AdController, an int and a string. create builds a
 * fresh copy for each start, and both invoke and launchAsync run that copy's invokeSuspend
 * directly. The body never suspends and completes with Unit.
 */
package ads.mediation;

import ads.mediation.AdState;
import ads.mediation.AdInfo;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.Outcomes;
import suspending.SuspendBlock;

public final class AdReportCoroutine extends SuspendBlock implements Function2 {
    public final AdLoadCallback2 scope;
    public final AdController listener;
    public final int kind;
    public final String data;

    public AdReportCoroutine(AdLoadCallback2 adLoadCallback2, AdController adController, int i, String str, Continuation continuation2) {
        super(2, continuation2);
        scope = adLoadCallback2;
        listener = adController;
        kind = i;
        data = str;
    }

    public final Object launchAsync(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        // Runs a new copy rather than this instance, so each call starts with its own
        // continuation.
        return ((AdReportCoroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AdReportCoroutine(scope, listener, kind, data, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdReportCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in on resumption is rethrown here before any work.
        Outcomes.throwOnFailure(obj);
        if (scope.state.measurement != null) {
            AdState eventType = AdState.OM_SUCCESS;
            AdInfo adInfo = listener.adInfo;
        }
        return Unit.INSTANCE;
    }
}
