/*
 * Coroutine body that asks an AdViewBase to show its ad in a given container and reports a failed
 * show to a LoaderSelector. The body has no suspension point, so one call to invoke runs it to
 * completion and returns Unit. Both invoke overloads first call create, which copies the captured
 * fields into a fresh instance bound to the new continuation, and then run that instance.
 */
package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

import app.ads3.NativeAdView;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import ads.mediation.AdErrorCode;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AdShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdViewBase adManager;
    public final Context context;
    public final ViewGroup container;
    public final NativeAdView showOptions;
    public final LoaderSelector callback;

    public AdShowCoroutine(AdViewBase adManager, Context context, ViewGroup viewGroup, NativeAdView nativeAdView, LoaderSelector loaderSelector, Continuation continuation2) {
        super(2, continuation2);
        this.adManager = adManager;
        this.context = context;
        this.container = viewGroup;
        this.showOptions = nativeAdView;
        this.callback = loaderSelector;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((AdShowCoroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AdShowCoroutine(this.adManager, this.context, this.container, this.showOptions, this.callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AdShowCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the show is never
        // attempted in that case.
        ResultKt.throwOnFailure(obj);
        // Only a false return counts as a failed show; an exception thrown by showInView escapes
        // this body and onShowFailed is not called.
        if (!this.adManager.showInView(this.container, this.showOptions)) {
            this.callback.onShowFailed(AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
