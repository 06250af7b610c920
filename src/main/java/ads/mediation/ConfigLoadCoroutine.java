/*
 * Coroutine body tied to a BidStrategy and an AdController. As in its siblings, invoke copies it
 * through create and runs the body right away with Unit. When the strategy's source data is
 * present, the body reads AdState.OM_SUCCESS and the controller's OM session into locals, and it
 * returns Unit either way.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ads.mediation.AdState;
import om.OmSession;
import kotlin.ResultKt;

public final class ConfigLoadCoroutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
    public final BidStrategy owner;
    public final AdController adHost;

    public ConfigLoadCoroutine(final BidStrategy outer, final AdController adController, Continuation continuation)
    {
        super(2, continuation);
        this.owner = outer;
        this.adHost = adController;
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation)
    {
        return ((ConfigLoadCoroutine) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation)
    {
        return (Continuation<Unit>) (Continuation) new ConfigLoadCoroutine(owner, adHost, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // Rethrows a failure result before any field is read.
        ResultKt.throwOnFailure(obj);
        // Null source data skips the branch entirely.
        if (owner.source.data != null) {
            AdState status = AdState.OM_SUCCESS;
            OmSession session = adHost.omSession;
        }
        return Unit.INSTANCE;
    }
}
