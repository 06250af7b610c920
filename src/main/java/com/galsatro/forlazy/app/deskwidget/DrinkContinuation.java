/*
 * Holds the resume state for a suspending call on DrinkWidgetProvider: the incoming result, a
 * label and two saved object slots. When resumed, invokeSuspend stores the result, marks the label
 * and calls updateViews again with this object as its continuation.
 */
package com.galsatro.forlazy.app.deskwidget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

/**
 * Ties this frame to the named Kotlin source function and line for coroutine debugging and stack
 * traces.
 */
@DebugMetadata(c = "com.galsatro.forlazy.fa.deskwidget.DrinkWidgetProvider", f = "DrinkWidgetProvider.kt", l = {70}, m = "drink")
public final class DrinkContinuation extends ContinuationImpl {

    Object L$0;
    Object L$1;
    int label;
    Object result;
    final DrinkWidgetProvider this$0;



    public DrinkContinuation(DrinkWidgetProvider provider, Continuation<? super DrinkContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit keeps the lower bits of label, so a step number survives; for
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        DrinkWidgetProvider drinkWidgetProvider = this.this$0;
        int i = DrinkWidgetProvider.DEFAULT_FLAG;
        return this.this$0.updateViews(null, null, this);
    }
}
