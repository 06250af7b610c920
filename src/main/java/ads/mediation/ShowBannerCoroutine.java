/*
 * Coroutine body that marks an AdRepository's loader as ready by calling setReady(true), running
 * straight through without suspending; create and invoke each build a fresh instance around the
 * same repository.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowBannerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The repository whose loader is flagged ready; its loader must be set by the time the body
     * runs, or the call throws.
     */
    public final AdRepository this$0;

    public ShowBannerCoroutine(AdRepository bannerController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bannerController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowBannerCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new ShowBannerCoroutine(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is checked first, so a failed resume throws before the ready flag is set.
        ResultKt.throwOnFailure(obj);
        this.this$0.loader.setReady(true);
        return Unit.INSTANCE;
    }
}
