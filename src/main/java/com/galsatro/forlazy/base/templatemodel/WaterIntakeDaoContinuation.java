package com.galsatro.forlazy.base.templatemodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the state of a suspended waterIntakeDao call on HydrationController so it can continue
 * later. On resume, invokeSuspend saves the incoming value and calls waterIntakeDao again with
 * this object.
 */
@DebugMetadata(c = "com.galsatro.forlazy.base.templatemodel.HydrationController", f = "HydrationController.kt", l = {46}, m = "waterIntakeDao")
public final class WaterIntakeDaoContinuation extends ContinuationImpl {
    int label;
    Object result;
    final HydrationController this$0;

    public WaterIntakeDaoContinuation(HydrationController hydrationController, Continuation<? super WaterIntakeDaoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = hydrationController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so waterIntakeDao reuses this object instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waterIntakeDao(this);
    }
}
