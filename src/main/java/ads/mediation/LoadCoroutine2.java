/*
 * Coroutine body that asks the lazily created AdLoaderBridge for an AdReportInfo for the source,
 * under the TradPlus platform and the given format. The result goes to the callback and, when
 * present, to AdSdkHelper. All inputs are captured at construction. create copies them into a
 * fresh instance and stores the scope for invokeSuspend. The body finishes in one step and never
 * suspends.
 */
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

public final class LoadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and cast back to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final Object source;
    public final AdFormat format;
    public final Function1 callback;
    public final String adUnitId;
    public final int requestCode;
    public final double price;
    public final boolean reportFlag;

    public LoadCoroutine2(Object obj, AdFormat adFormat, Function1 function1, String str, int i, double d, boolean z, Continuation continuation) {
        super(2, continuation);
        this.source = obj;
        this.format = adFormat;
        this.callback = function1;
        this.adUnitId = str;
        this.requestCode = i;
        this.price = d;
        this.reportFlag = z;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Both invoke overloads build a fresh copy through create and run it at once with Unit.
        return ((LoadCoroutine2) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadCoroutine2 loadCoroutine2 = new LoadCoroutine2(this.source, this.format, this.callback, this.adUnitId, this.requestCode, this.price, this.reportFlag, continuation);
        loadCoroutine2.scope = obj;
        return (Continuation<Unit>) (Continuation) loadCoroutine2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCoroutine2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Lazy lazy = AdValidator.lazyInstance;
        Object source = this.source;
        AdPlatform adRequestParams = AdPlatform.PLATFORM_TRADPLUS;
        AdFormat adFormat = this.format;
        // getValue builds the bridge on first use and reuses it afterwards.
        AdReportInfo adReportInfo = ((AdLoaderBridge) AdValidator.lazyInstance.getValue()).createLoader(source, adRequestParams, adFormat);
        if (adReportInfo != null) {
            Function1 function1 = this.callback;
            String str = this.adUnitId;
            AdFormat adFormat2 = this.format;
            int i = this.requestCode;
            double d = this.price;
            boolean z = this.reportFlag;
            // The callback sees the result before the report is sent. The report carries the unit
            // id, the format value, the constant 22, the boxed request code, the price and the
            // flag.
            if (function1 != null) {
                function1.invoke(adReportInfo);
            }
            AdSdkHelper.reportCreativeBundle(adReportInfo, str, adFormat2.value, 22, new Integer(i), d, z);
        } else {
            Function1 function12 = this.callback;
            if (function12 != null) {
                function12.invoke(null);
            }
        }
        return Unit.INSTANCE;
    }
}
