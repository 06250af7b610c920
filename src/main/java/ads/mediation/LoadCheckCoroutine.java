/*
 * Coroutine body bound to an AdRepository and an AdController. It completes in one step without
 * suspending: it reads the repository loader's result and, when that result is non-null, the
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

public final class LoadCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdRepository manager;
    public final AdController adWrapper;

    public LoadCheckCoroutine(AdRepository manager, AdController adWrapper, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.adWrapper = adWrapper;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A new instance is made for each call and run at once, keeping this one's fields
        // unchanged.
        return new LoadCheckCoroutine(this.manager, this.adWrapper, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCheckCoroutine(this.manager, this.adWrapper, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure value, as Kotlin coroutines require.
        ResultKt.throwOnFailure(obj);
        // A null result skips the branch, and Unit is returned in both cases.
        if (this.manager.loader.result != null) {
            AdState adErrorType = AdState.OM_SUCCESS;
            AdInfo adInfo = this.adWrapper.snapshot;
        }
        return Unit.INSTANCE;
    }
}
