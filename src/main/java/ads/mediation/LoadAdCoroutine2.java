/*
 * Coroutine body that asks the lazily created loader bridge for a loader for an ad key and format
 * on the TopOn platform constant. It hands the result to the optional callback and, only when a
 * loader was created, reports the creative bundle. The body has no suspension point, so
 * invokeSuspend runs straight through and returns Unit. create copies the captured arguments into
 * a new instance bound to the given scope, and both invoke and launchSuspend go through create.
 */
package ads.mediation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAdCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final java.lang.Object adKey;
    public final AdFormat adConfig;
    public final kotlin.jvm.functions.Function1 callback;
    public final java.lang.String placement;
    public final int priority;
    public final double delaySeconds;
    public final boolean forceRefresh;

    /**
     * Set only by create; the instance that holds the captured arguments keeps it null.
     */
    public Object scope;

    public LoadAdCoroutine2(Object adKey, AdFormat adConfig, Function1 callback, String placement, int priority, double delaySeconds, boolean forceRefresh, Continuation completion) {
        // Arity 2: the scope and the continuation.
        super(2, completion);
        this.adKey = adKey;
        this.adConfig = adConfig;
        this.callback = callback;
        this.placement = placement;
        this.priority = priority;
        this.delaySeconds = delaySeconds;
        this.forceRefresh = forceRefresh;
    }

    public final Object launchSuspend(CoroutineScope p, Continuation<? super Unit> completion) {
        // Casts through Object because create is declared to return Continuation<Unit>.
        return ((LoadAdCoroutine2) (Object) this.create(p, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        LoadAdCoroutine2 coroutine = new LoadAdCoroutine2(this.adKey, this.adConfig, this.callback, this.placement, this.priority, this.delaySeconds, this.forceRefresh, completion);
        coroutine.scope = scope;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        return ((LoadAdCoroutine2) (Object) this.create((CoroutineScope) p1, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AdReportInfo reportInfo = ((AdLoaderBridge) AdValidator.lazyInstance.getValue()).createLoader(
                this.adKey,
                AdPlatform.PLATFORM_TOPON,
                this.adConfig
        );
        if (reportInfo == null) {
            reportInfo = null;
        }

        // Only a created loader leads to the report. On null, the callback receives null and
        // nothing is reported.
        if (reportInfo != null) {
            Function1 callback = this.callback;
            String placementId = this.placement;
            AdFormat adFormat = this.adConfig;
            int maxErrorBid = this.priority;
            double loadTimestamp = this.delaySeconds;
            boolean showPreviousAd = this.forceRefresh;
            if (callback != null) {
                // The callback sees the loader before the report is sent.
                callback.invoke(reportInfo);
            }

            // Arguments in order: report info, placement, the format's value, 26, priority,
            // delaySeconds and forceRefresh.
            AdSdkHelper.reportCreativeBundle(reportInfo, placementId, adFormat.value, 26, maxErrorBid, loadTimestamp, showPreviousAd);
        } else {
            Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(null);
            }
        }

        return Unit.INSTANCE;
    }
}
