package com.galsatro.forlazy.app.deskwidget;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of updateWidgetUI. It has several suspension points, told apart by
 * label, and L$0 to L$2 keep locals.
 */
@D7.e_2(c = "com.galsatro.forlazy.fa.deskwidget.TotalWidgetProvider", f = "TotalWidgetProvider.kt", l = {64, 71, 75, 78}, m = "updateWidgetUI")
public final class UpdateWidgetUiContinuation extends D7.c_2 {

    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final TotalWidgetProvider this$0;



    public UpdateWidgetUiContinuation(TotalWidgetProvider provider, C7.c_2<? super UpdateWidgetUiContinuation> continuation) {
        super((C7.c_2) continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The call is static and takes the provider explicitly.
        return TotalWidgetProvider.updateViews(this.this$0, null, null, this);
    }
}
