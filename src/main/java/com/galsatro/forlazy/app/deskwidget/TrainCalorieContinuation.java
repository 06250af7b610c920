package com.galsatro.forlazy.app.deskwidget;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of trainCalorie: label records the suspension point, and L$0 and L$1
 * keep locals across it.
 */
@D7.e_2(c = "com.galsatro.forlazy.fa.deskwidget.TotalWidgetProvider", f = "TotalWidgetProvider.kt", l = {154}, m = "trainCalorie")
public final class TrainCalorieContinuation extends D7.c_2 {

    Object L$0;
    Object L$1;
    int label;
    Object result;
    final TotalWidgetProvider this$0;



    public TrainCalorieContinuation(TotalWidgetProvider provider, C7.c_2<? super TrainCalorieContinuation> continuation) {
        super((C7.c_2) continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        TotalWidgetProvider totalWidgetProvider = this.this$0;
        int i = TotalWidgetProvider.zeroValue;
        return this.this$0.updateBurn(null, null, this);
    }
}
