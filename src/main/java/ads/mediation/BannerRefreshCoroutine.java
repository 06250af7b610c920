package ads.mediation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import ads.instance.AdInstance;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for a refreshed banner (BannerEventTracker.load after the first show): the
 * session's show listener hears of the new banner on screen, as AdController.show tells it of the
 * first.
 */
public final class BannerRefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final BannerAdSession session;

    public BannerRefreshCoroutine(BannerAdSession bannerAdSession, Continuation continuation) {
        super(2, continuation);
        this.session = bannerAdSession;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new BannerRefreshCoroutine(this.session, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BannerRefreshCoroutine(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdInstance adInstance = this.session.adInstance;
        // With no listener attached, the refresh is only reported by the tracker's event.
        if (adInstance != null) {
            adInstance.onAdShow();
        }
        return Unit.INSTANCE;
    }
}
