package ads.mediation;

import ads.mediation.AdErrorCode;
import adevent.AdEvents;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Checks whether the waterfall has an entry for the loader's ad unit. It never suspends and always
 * completes with Unit.
 */
public final class WaterfallCheckCoroutine extends D7.i_2 implements Function2<CoroutineScope, C7.c_2<? super Unit>, Object> {

    public final BidLoader loader;

    public WaterfallCheckCoroutine(BidLoader loader, C7.c_2 continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final C7.c_2<Unit> create(Object value, C7.c_2<?> continuation) {
        // Each run gets a new instance, so loader is the only state shared between runs.
        return (C7.c_2<Unit>) (C7.c_2) new WaterfallCheckCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.o_2.b(result);
        BidLoader bidLoader = this.loader;
        if (bidLoader.waterfall.find(bidLoader.adUnitId) != null) {
            if (this.loader.callback != null) {
                AdEvents event = AdEvents.OM_SUCCESS;
            }
        } else if (this.loader.callback != null) {
            AdEvents event = AdEvents.OM_SUCCESS;
            AdErrorCode.ERROR_LOAD_WATERFALL_NONE.getCode();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, C7.c_2<? super Unit> continuation) {
        // Runs the body at once on a fresh instance instead of going through create.
        return new WaterfallCheckCoroutine(this.loader, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
