package ads.mediation;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Wraps an already loaded ad object in an AdMob loader, notifies the optional callback, and
 * reports the creative.
 */
public final class LoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Object tradPlusAd;
    public final AdFormat tag;
    public final Function1 socketHealthCallback;
    public final String task;
    public final int slotIndex;
    public final double priority;

    public LoadAdCoroutine(Object obj, AdFormat adFormat, Function1 function1, String str, int i_3, double d_2, Continuation continuation) {
        super(2, continuation);
        this.tradPlusAd = obj;
        this.tag = adFormat;
        this.socketHealthCallback = function1;
        this.task = str;
        this.slotIndex = i_3;
        this.priority = d_2;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadAdCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadAdCoroutine loadAdCoroutine = new LoadAdCoroutine(this.tradPlusAd, this.tag, this.socketHealthCallback, this.task, this.slotIndex, this.priority, continuation);
        loadAdCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) loadAdCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadAdCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Never suspends, so it always finishes in a single call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Lazy lazy = AdValidator.lazyInstance;
        Object ad = this.tradPlusAd;
        AdPlatform platform = AdPlatform.PLATFORM_ADMOB;
        AdFormat adFormat = this.tag;
        AdReportInfo reportInfo = ((AdLoaderBridge) AdValidator.lazyInstance.getValue()).createLoader(ad, platform, adFormat);
        if (reportInfo == null) {
            reportInfo = null;
        }
        if (reportInfo != null) {
            Function1 function1 = this.socketHealthCallback;
            String str = this.task;
            AdFormat format = this.tag;
            int slot = this.slotIndex;
            double value = this.priority;
            if (function1 != null) {
                // The callback hears exactly once: the report info on success, or null when no
                // loader was built.
                function1.invoke(reportInfo);
            }
            // The creative report is sent only when a loader exists, and always after the callback
            // has run.
            AdSdkHelper.reportCreativeBundle(reportInfo, str, format.value, 4, new Integer(slot), value, false);
        } else {
            Function1 function12 = this.socketHealthCallback;
            if (function12 != null) {
                function12.invoke(null);
            }
        }
        return Unit.INSTANCE;
    }
}
