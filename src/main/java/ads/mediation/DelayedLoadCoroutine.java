package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import request.LoadListener;

/**
 * A load that AbstractAdLoader.loadOrDelay puts off in the first minute of an hour: it waits until
 * that minute is over, then asks the requester as a direct load would (10:00:20 loads at 10:01).
 */
public final class DelayedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractAdLoader loader;
    public final boolean force;
    public final LoadListener listener;
    public int label;

    public DelayedLoadCoroutine(AbstractAdLoader loader, boolean force, LoadListener listener, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.force = force;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedLoadCoroutine(this.loader, this.force, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                long untilNextMinute = 60000L - System.currentTimeMillis() % 60000L;
                if (DelayKt.delay(untilNextMinute, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.loader.requester.loadAd(this.loader.placementId, this.force, this.listener);
        return Unit.INSTANCE;
    }
}
