package ads.mediation;

import app.notification.handlers.Continuation2;
import coroutineimpl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultKt;

/**
 * Tears down the AdLoadController2's loader and pending ad.
 */
public final class CloseAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final AdLoadController2 owner;

    public CloseAdCoroutine(AdLoadController2 adLoadController2, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = adLoadController2;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> continuation2) {
        return new CloseAdCoroutine(this.owner, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new CloseAdCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdLoadController2 adLoadController2 = this.owner;
        // Destroy runs before the references are cleared. A repeat run does nothing because loader
        // is then null.
        AdAdapterBase adAdapterBase = adLoadController2.loader;
        if (adAdapterBase != null) {
            adAdapterBase.destroy();
        }
        adLoadController2.loader = null;
        adLoadController2.pendingAd = null;
        return Unit.INSTANCE;
    }
}
