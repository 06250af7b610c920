/*
 * Keeps the resume state for the suspending updateWidgets call on WidgetPinRegistry, with four int
 * slots, five object slots, a label and the result. When resumed, invokeSuspend records the
 * result, sets the label's sign bit and calls updateWidgets again with this object as the last
 * argument.
 */
package com.galsatro.forlazy.app.deskwidget;

import android.appwidget.AppWidgetProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.fa.deskwidget.DesktopWidgetController", f = "DesktopWidgetController.kt", l = {99}, m = "updateWidgets")
public final class UpdateWidgetsContinuation extends ContinuationImpl {

    int I$0;
    int I$1;
    int I$2;
    int I$3;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final WidgetPinRegistry<AppWidgetProvider> this$0;



    public UpdateWidgetsContinuation(WidgetPinRegistry<AppWidgetProvider> controller, Continuation<? super UpdateWidgetsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Only the top bit is added; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateWidgets(null, 0, null, this);
    }
}
