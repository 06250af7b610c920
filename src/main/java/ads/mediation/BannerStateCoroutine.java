/*
 * Coroutine body, written as a Kotlin SuspendLambda, that captures a bid strategy, an ad session,
 * a slot and a key. create copies these captured values into a fresh instance bound to a new
 * continuation. Both invoke overloads run that fresh instance at once. invokeSuspend returns early
 * when the strategy's source has no listener; otherwise it reads a success state and the session
 * snapshot, then finishes with Unit.
 */
package ads.mediation;

import ads.mediation.AdState;
import ads.mediation.AdInfo;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import results.ResultChecks;

public final class BannerStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSession adContext;
    public final int slot;
    public final String key;
    public final BidStrategy owner;

    public BannerStateCoroutine(BidStrategy bidStrategy, AdSession adContext, int slot, String key, Continuation continuation) {
        super(2, continuation);
        this.owner = bidStrategy;
        this.adContext = adContext;
        this.slot = slot;
        this.key = key;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BannerStateCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BannerStateCoroutine(this.owner, this.adContext, this.slot, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BannerStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before doing any work.
        ResultChecks.checkResult(obj);
        // With no listener there is nothing to notify, so the body ends at once.
        if (this.owner.source.listener == null) {
            return Unit.INSTANCE;
        }
        AdState adErrorType = AdState.OM_SUCCESS;
        AdInfo adInfo = this.adContext.snapshot;

        return Unit.INSTANCE;
    }
}
