/*
 * Holds the state of a suspended showRateDialog call on RateController so it can resume later.
 * invokeSuspend records the resumed value and calls showRateDialog again with this object.
 */
package com.galsatro.forlazy.base.templatemodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.base.templatemodel.RateController", f = "RateController.kt", l = {24}, m = "showRateDialog")
public final class ShowRateDialogContinuation extends ContinuationImpl {
    int label;
    Object result;
    // Keeps one reference alive while showRateDialog is suspended.
    Object savedObject;
    final RateController this$0;

    public ShowRateDialogContinuation(RateController rateController, Continuation<? super ShowRateDialogContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = rateController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so showRateDialog reuses this object and its saved
        // reference.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showRateDialog(this);
    }
}
