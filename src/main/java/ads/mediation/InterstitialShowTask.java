package ads.mediation;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Show step of InterstitialRequest: asks the loaded ad's adapter to show it in the activity, and
 * reports ERROR_AD_SHOW_CALL on the loader when the adapter cannot.
 */
public final class InterstitialShowTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkAdLoader loader;
    public final Activity activity;
    public final AdPlatformBase adapter;

    public InterstitialShowTask(NetworkAdLoader loader, Activity activity, AdPlatformBase adapter, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InterstitialShowTask(this.loader, this.activity, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InterstitialShowTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only a false return is reported; an exception from showAd goes to the coroutine's scope.
        if (!this.adapter.showAd(this.activity)) {
            this.loader.onLoadError(AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
