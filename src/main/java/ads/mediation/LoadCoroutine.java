package ads.mediation;

import app.notification.handlers.Continuation2;

import bidding.BidCompleteListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body holding one BidLoader. Every run uses a fresh instance that carries the same
 * loader.
 */
public final class LoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final BidLoader loader;

    public LoadCoroutine(BidLoader bidLoader, Continuation2 continuation) {
        super(2, continuation);
        this.loader = bidLoader;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> continuation) {
        // create makes a new instance for each call, which then runs once with Unit as its input.
        return ((LoadCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new LoadCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BidCompleteListener listener = this.loader.listener;
        return Unit.INSTANCE;
    }
}
