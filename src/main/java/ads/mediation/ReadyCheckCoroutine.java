/*
 * Coroutine body bound to a PrimaryBidAdapter and an AdController. It runs straight through
 * without suspending, reading the adapter loader's result and, when that result is present, the
 * wrapper's snapshot.
 */
package ads.mediation;

import ads.mediation.AdState;
import ads.mediation.AdInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ReadyCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PrimaryBidAdapter adapter;

    public final AdController adWrapper;

    public ReadyCheckCoroutine(PrimaryBidAdapter primaryBidAdapter, AdController adController, Continuation continuation2) {
        super(2, continuation2);
        this.adapter = primaryBidAdapter;
        this.adWrapper = adController;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation2) {
        // Runs a freshly built copy tied to the supplied continuation rather than this instance.
        return new ReadyCheckCoroutine(this.adapter, this.adWrapper, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ReadyCheckCoroutine(this.adapter, this.adWrapper, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value passed in on resume is rethrown before any work.
        ResultKt.throwOnFailure(obj);
        // When result is null the branch is skipped; either way the coroutine finishes with Unit.
        if (this.adapter.loader.result != null) {
            AdState adErrorType = AdState.OM_SUCCESS;
            AdInfo adInfo = this.adWrapper.snapshot;
        }
        return Unit.INSTANCE;
    }
}
