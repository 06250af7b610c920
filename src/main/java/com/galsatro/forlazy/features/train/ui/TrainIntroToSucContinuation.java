/*
 * Continuation state for TrainIntroActivity.toSuc, holding the activity, a resume label, the last
 * result and one saved value in L$0; on each resumption it calls toSuc again with itself.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.train.ui.TrainIntroActivity", f = "TrainIntroActivity.kt", l = {764}, m = "toSuc")
public final class TrainIntroToSucContinuation extends ContinuationImpl {
    final TrainIntroActivity this$0;
    int label;
    Object result;
    Object L$0;

    public TrainIntroToSucContinuation(TrainIntroActivity activity, Continuation<? super TrainIntroToSucContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = activity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Keeps the resumed value where toSuc can read it.
        this.result = obj;
        // Sets just the top bit of label and keeps the rest, so 0 becomes 0x80000000.
        label |= 0x80000000;
        return TrainIntroActivity.toSuc(this$0, this);
    }
}
