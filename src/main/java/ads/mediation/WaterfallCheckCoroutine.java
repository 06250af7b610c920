/*
 * Runs as a one-shot coroutine body that checks whether the loader's cache holds an available ad
 * for the loader's placement. invokeSuspend polls the cache once and finishes without suspending.
 * invoke builds a fresh instance and runs it directly, while create supplies the copy that
 * coroutine builders start.
 */
package ads.mediation;

import ads.mediation.AdErrorCode;
import ads.mediation.AdState;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WaterfallCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final BidLoader loader;

    public WaterfallCheckCoroutine(BidLoader loader, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WaterfallCheckCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before the cache is
        // touched.
        ResultKt.throwOnFailure(result);
        BidLoader bidLoader = this.loader;
        // The cache is polled even when the listener is null, and its result is only compared with
        // null.
        if (bidLoader.getCache().pollAvailable(bidLoader.getPlacementId()) != null) {
            if (this.loader.listener != null) {
                AdState event = AdState.OM_SUCCESS;
            }
        } else if (this.loader.listener != null) {
            AdState event = AdState.OM_SUCCESS;
            AdErrorCode.ERROR_LOAD_WATERFALL_NONE.getCode();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new WaterfallCheckCoroutine(this.loader, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
