/*
 * Coroutine job around a BidLoader. invoke and create build fresh copies around the same loader.
 * invokeSuspend runs in one step, checking whether the loader has a listener, and returns Unit
 * without calling anything on the loader.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ads.mediation.AdErrorCode;
import ads.mediation.AdState;

public final class WaterfallNoneCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BidLoader adController;

    public WaterfallNoneCheck(BidLoader bidLoader, Continuation continuation) {
        super(2, continuation);
        this.adController = bidLoader;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new WaterfallNoneCheck(this.adController, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WaterfallNoneCheck(this.adController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        if (this.adController.listener != null) {
            AdState adErrorType = AdState.OM_SUCCESS;
            AdErrorCode.ERROR_LOAD_WATERFALL_NONE.getCode();
        }
        return Unit.INSTANCE;
    }
}
