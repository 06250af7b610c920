/*
 * Holds the saved state of a suspended addWaterIntake call on HydrationController so the call can
 * pick up where it stopped. On resume, invokeSuspend stores the incoming value and calls
 * addWaterIntake again with this same object.
 */
package com.galsatro.forlazy.base.templatemodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.base.templatemodel.HydrationController", f = "HydrationController.kt", l = {110}, m = "addWaterIntake")
public final class AddWaterIntakeContinuation extends ContinuationImpl {
    // Records the point inside addWaterIntake where the call is suspended.
    int label;
    Object result;
    final HydrationController this$0;

    public AddWaterIntakeContinuation(HydrationController hydrationController, Continuation<? super AddWaterIntakeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = hydrationController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so addWaterIntake reuses this object instead of
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addWaterIntake(this);
    }
}
