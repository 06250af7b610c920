/*
 * Suspend lambda that starts showing an ad for an AdLoadController2. It replaces the controller's
 * timers with a new show timeout, then asks the AdAdapterBase whether it can show in the activity,
 * and reports ERROR_AD_SHOW_CALL to the controller if not. It finishes with Unit in one step and
 * never suspends. launch and invoke each build a new instance through create and run it.
 */
package ads.mediation;

import android.app.Activity;

import java.util.HashMap;
import java.util.Timer;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import ads.mediation.AdErrorCode;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoadController2 owner;
    public final AdAdapterBase showHelper;
    public final Activity activity;

    public ShowAdCoroutine(AdLoadController2 owner, AdAdapterBase showHelper, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.showHelper = showHelper;
        this.activity = activity;
    }

    public final Object launch(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ShowAdCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowAdCoroutine(this.owner, this.showHelper, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowAdCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdController controller = this.owner;
        // Old timers are cancelled first, so only the timeout scheduled next can fire. Each show
        // gets a new Timer.
        controller.cancelTimers();
        (controller.timeoutTimer = new Timer()).schedule(new ShowTimeoutTask(controller), controller.timeoutMillis);
        HashMap properties = new HashMap();
        properties.put("wjj2", this.owner.adInfo.groupId);
        long timestamp = this.owner.adInfo.loadTime;
        properties.put("aw8o", new Long(timestamp));
        // On a false result the controller gets the ERROR_AD_SHOW_CALL code and name, and the
        // timeout set above stays scheduled.
        if (!this.showHelper.canShow(this.activity)) {
            this.owner.reportError(AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
