package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs the loader's adapter load at most once and then drops the loader's
 * adapter and pending references.
 */
public final class ShowAdCoroutine3 extends D7.i_2 implements Function2<CoroutineScope, C7.c_2<? super Unit>, Object> {
    public final NetworkAdLoader this$0;

    public ShowAdCoroutine3(NetworkAdLoader networkAdLoader, C7.c_2 continuation) {
        super(2, continuation);
        this.this$0 = networkAdLoader;
    }

    @Override
    public final C7.c_2<Unit> create(Object obj, C7.c_2<?> continuation) {
        return (C7.c_2<Unit>) (C7.c_2) new ShowAdCoroutine3(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, C7.c_2<? super Unit> continuation) {
        return new ShowAdCoroutine3(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(obj);
        NetworkAdLoader networkAdLoader = this.this$0;
        AdPlatformBase adPlatformBase = networkAdLoader.adapter;
        // A null adapter skips the load, but both fields are still cleared. A second run therefore
        // calls load nowhere unless adapter was set again in between.
        if (adPlatformBase != null) {
            adPlatformBase.load();
        }
        networkAdLoader.adapter = null;
        networkAdLoader.pending = null;
        return Unit.INSTANCE;
    }
}
