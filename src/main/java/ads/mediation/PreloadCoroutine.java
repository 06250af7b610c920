/*
 * Coroutine body that starts an interstitial preload for the host's unit id and a placement. It
 * attaches a PreloadCallback so that preload results reach the host. The body never suspends: any
 * exception while starting the preload is reported to the host as the load-exception error, and it
 * returns Unit either way.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PreloadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InterstitialAdapter4 host;
    public final String placement;

    public PreloadCoroutine(InterstitialAdapter4 host, String placement, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.placement = placement;
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> completion) {
        // Builds a fresh instance with the new continuation and runs it immediately, without going
        // through create.
        return new PreloadCoroutine(this.host, this.placement, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PreloadCoroutine(this.host, this.placement, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        try {
            PreloadCallback callback = new PreloadCallback(this.placement, this.host);
            InterstitialPreloadBridge.instance.preloadAd(host.unitId, this.placement, callback);
        } catch (Exception e) {
            // Only exceptions thrown synchronously by preloadAd land here; later failures arrive
            // through the callback's onAdFailedToPreload.
            host.reportError(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }

        return Unit.INSTANCE;
    }

}
