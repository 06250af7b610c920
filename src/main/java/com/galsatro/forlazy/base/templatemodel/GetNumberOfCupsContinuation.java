package com.galsatro.forlazy.base.templatemodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the state of a suspended getCupCount call on HydrationController so it can resume
 * later.
 */
@DebugMetadata(c = "com.galsatro.forlazy.base.templatemodel.HydrationController", f = "HydrationController.kt", l = {103}, m = "getCupCount")
public final class GetNumberOfCupsContinuation extends ContinuationImpl {
    int label;
    Object result;
    // Keeps one reference alive while getCupCount is suspended.
    Object savedObject;
    final HydrationController this$0;

    public GetNumberOfCupsContinuation(HydrationController hydrationController, Continuation<? super GetNumberOfCupsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = hydrationController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getCupCount reuses this object instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCupCount(this);
    }
}
