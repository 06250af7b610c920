/*
 * Coroutine body launched from AdEventForwarder2.onStatus after a NetworkAdLoader handles a close.
 * It calls load() on the loader's adapter, then drops the loader's adapter and listener
 * references, running straight through without suspending.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAdCoroutine3 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NetworkAdLoader this$0;

    public ShowAdCoroutine3(NetworkAdLoader networkAdLoader, Continuation continuation) {
        super(2, continuation);
        this.this$0 = networkAdLoader;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create and invoke each build a fresh instance around the same loader.
        return (Continuation<Unit>) (Continuation) new ShowAdCoroutine3(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new ShowAdCoroutine3(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NetworkAdLoader networkAdLoader = this.this$0;
        AdPlatformBase adPlatformBase = networkAdLoader.adapter;
        // A missing adapter skips load(), but both references are still cleared, so a second run
        // only clears fields that are already null.
        if (adPlatformBase != null) {
            adPlatformBase.load();
        }
        networkAdLoader.adapter = null;
        networkAdLoader.listener = null;
        return Unit.INSTANCE;
    }
}
