/*
 * Holds the state of a suspended getDisplayPurpose call on UserProViewModel so it can continue
 * after suspending. invokeSuspend stores the resumed value and calls getDisplayPurpose again,
 * passing this object back in.
 */
package com.galsatro.forlazy.base.templatemodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.base.templatemodel.UserProViewModel", f = "UserProViewModel.kt", l = {172, 172}, m = "getDisplayPurpose")
public final class GetDisplayPurposeContinuation extends ContinuationImpl {
    int label;
    Object result;
    // Keeps one reference alive while getDisplayPurpose is suspended.
    Object savedObject;
    final UserProViewModel this$0;

    public GetDisplayPurposeContinuation(UserProViewModel userProViewModel, Continuation<? super GetDisplayPurposeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = userProViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getDisplayPurpose reuses this object and its saved
        // reference.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDisplayPurpose(this);
    }
}
