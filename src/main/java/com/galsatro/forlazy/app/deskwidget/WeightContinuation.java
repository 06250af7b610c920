package com.galsatro.forlazy.app.deskwidget;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of weight. label tells its several suspension points apart, and L$0 to
 * L$2 keep locals.
 */
@D7.e_2(c = "com.galsatro.forlazy.fa.deskwidget.TotalWidgetProvider", f = "TotalWidgetProvider.kt", l = {181, 186, 221}, m = "weight")
public final class WeightContinuation extends D7.c_2 {

    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final TotalWidgetProvider this$0;



    public WeightContinuation(TotalWidgetProvider provider, C7.c_2<? super WeightContinuation> continuation) {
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
        return this.this$0.updateWeight(null, null, this);
    }
}
