/*
 * Holds the resume state for a suspending weight step on TotalWidgetProvider, with three saved
 * object slots, a label and the result. When resumed, invokeSuspend stores the result, marks the
 * label and calls updateWeight again with this object as its continuation.
 */
package com.galsatro.forlazy.app.deskwidget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.fa.deskwidget.TotalWidgetProvider", f = "TotalWidgetProvider.kt", l = {181, 186, 221}, m = "weight")
public final class WeightContinuation extends ContinuationImpl {

    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final TotalWidgetProvider this$0;



    public WeightContinuation(TotalWidgetProvider provider, Continuation<? super WeightContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit is set without touching the low bits; for example, label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        TotalWidgetProvider totalWidgetProvider = this.this$0;
        int i = TotalWidgetProvider.zeroValue;
        return this.this$0.updateWeight(null, null, this);
    }
}
