package com.galsatro.forlazy.base.templatemodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the state of a suspended getProgress call on HydrationController so it can resume where
 * it stopped.
 */
@DebugMetadata(c = "com.galsatro.forlazy.base.templatemodel.HydrationController", f = "HydrationController.kt", l = {163}, m = "getProgress")
public final class DrinkPercentContinuation extends ContinuationImpl {
    // Keeps a float local alive while getProgress is suspended.
    float F$0;
    int label;
    Object result;
    final HydrationController this$0;

    public DrinkPercentContinuation(HydrationController hydrationController, Continuation<? super DrinkPercentContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = hydrationController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getProgress reuses this object and its saved float.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProgress(this);
    }
}
