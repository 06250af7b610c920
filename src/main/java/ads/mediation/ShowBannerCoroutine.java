package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body whose only effect is marking the repository's loader as ready. It never suspends
 * and always finishes with Unit.
 */
public final class ShowBannerCoroutine extends D7.i_2 implements Function2<CoroutineScope, C7.c_2<? super Unit>, Object> {
    public final AdRepository this$0;

    public ShowBannerCoroutine(AdRepository bannerController, C7.c_2 continuation) {
        super(2, continuation);
        this.this$0 = bannerController;
    }

    @Override
    public final C7.c_2<Unit> create(Object obj, C7.c_2<?> continuation) {
        return (C7.c_2<Unit>) (C7.c_2) new ShowBannerCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, C7.c_2<? super Unit> continuation) {
        return new ShowBannerCoroutine(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(obj);
        // The value is always true here; nothing in this body sets the loader back to not ready.
        this.this$0.loader.setReady(true);
        return Unit.INSTANCE;
    }
}
