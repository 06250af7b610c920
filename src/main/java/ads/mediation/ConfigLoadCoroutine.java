package ads.mediation;

import app.notification.handlers.Continuation2;
import coroutinebase.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ads.mediation.AdState;
import om.OmSession;
import runtime.ResultKt;

/**
 * Coroutine body bound to a BidStrategy and an AdController. create copies both into a new
 * instance for every run.
 */
public final class ConfigLoadCoroutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation2<? super Unit>, Object>
{
    public final BidStrategy owner;
    public final AdController adHost;

    public ConfigLoadCoroutine(final BidStrategy outer, final AdController adController, Continuation2 continuation)
    {
        super(2, continuation);
        this.owner = outer;
        this.adHost = adController;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation2<? super Unit> continuation)
    {
        // Runs a fresh copy immediately with a success result.
        return ((ConfigLoadCoroutine) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation)
    {
        return (Continuation2<Unit>) (Continuation2) new ConfigLoadCoroutine(owner, adHost, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // A failed result is rethrown before owner.source is read.
        ResultKt.throwOnFailure(obj);
        if (owner.source.data != null) {
            AdState status = AdState.OM_SUCCESS;
            OmSession session = adHost.omSession;
        }
        return Unit.INSTANCE;
    }
}
