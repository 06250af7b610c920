/*
 * Holds the resume state for a suspending step of TrainActionActivity; on resume it stores the
 * delivered value and calls TrainActionActivity.saveRecentAction again with itself as the
 * continuation.
 */
package com.galsatro.forlazy.features.train.ui;

import app.notification.handlers.Continuation2;
import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.train.ui.TrainActionActivity", f = "TrainActionActivity.kt", l = {920, 921}, m = "tryRecord")
public final class TryRecordContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final TrainActionActivity activity;

    public TryRecordContinuation(TrainActionActivity trainActionActivity, Continuation2<? super TryRecordContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label flags that this call is a resumption and not a fresh start.
        label |= Integer.MIN_VALUE;
        return TrainActionActivity.saveRecentAction(activity, this);
    }
}
