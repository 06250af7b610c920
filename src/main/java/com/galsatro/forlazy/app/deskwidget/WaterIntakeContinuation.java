/*
 * Holds the resume state for a suspending water step on TotalWidgetProvider: the result, a label
 * and two object slots. invokeSuspend saves the result it receives, flags the label and re-enters
 * updateWater, handing over this object as the continuation.
 */
package com.galsatro.forlazy.app.deskwidget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.fa.deskwidget.TotalWidgetProvider", f = "TotalWidgetProvider.kt", l = {167}, m = "waterIntake")
public final class WaterIntakeContinuation extends ContinuationImpl {

    Object L$0;
    Object L$1;
    int label;
    Object result;
    final TotalWidgetProvider this$0;



    public WaterIntakeContinuation(TotalWidgetProvider provider, Continuation<? super WaterIntakeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets only the sign bit; for example, label 1 becomes
        // 0x80000001, so the step number is kept.
        this.label |= Integer.MIN_VALUE;
        TotalWidgetProvider totalWidgetProvider = this.this$0;
        int i = TotalWidgetProvider.zeroValue;
        return this.this$0.updateWater(null, null, this);
    }
}
