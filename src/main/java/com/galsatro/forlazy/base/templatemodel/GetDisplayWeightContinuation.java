/*
 * Holds the state of a suspended getDisplayWeight call on UserProViewModel so it can resume where
 * it stopped. invokeSuspend stores the resumed value and calls getDisplayWeight again with this
 * object.
 */
package com.galsatro.forlazy.base.templatemodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.base.templatemodel.UserProViewModel", f = "UserProViewModel.kt", l = {123, 123}, m = "getDisplayWeight")
public final class GetDisplayWeightContinuation extends ContinuationImpl {
    int label;
    Object result;
    // Keeps one reference alive while getDisplayWeight is suspended.
    Object savedObject;
    final UserProViewModel this$0;

    public GetDisplayWeightContinuation(UserProViewModel userProViewModel, Continuation<? super GetDisplayWeightContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = userProViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getDisplayWeight reuses this object and its saved
        // reference.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDisplayWeight(this);
    }
}
