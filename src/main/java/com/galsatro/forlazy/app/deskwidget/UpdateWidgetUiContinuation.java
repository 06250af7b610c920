/*
 * Keeps the resume state for a multi-step suspending widget refresh on TotalWidgetProvider, with
 * three saved object slots, a label and the result. invokeSuspend stores the result, flags the
 * label and calls the static updateViews with the provider as its first argument.
 */
package com.galsatro.forlazy.app.deskwidget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.fa.deskwidget.TotalWidgetProvider", f = "TotalWidgetProvider.kt", l = {64, 71, 75, 78}, m = "updateWidgetUI")
public final class UpdateWidgetUiContinuation extends ContinuationImpl {

    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final TotalWidgetProvider this$0;



    public UpdateWidgetUiContinuation(TotalWidgetProvider provider, Continuation<? super UpdateWidgetUiContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit is ORed in, so step numbers stay in the low bits; for example, label 3
        // becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return TotalWidgetProvider.updateViews(this.this$0, null, null, this);
    }
}
