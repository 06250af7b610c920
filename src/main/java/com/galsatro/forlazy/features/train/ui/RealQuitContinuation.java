/*
 * Holds the resume state of a suspending call to TrainActionActivity.realQuit; when resumed, it
 * stores the delivered value and re-enters realQuit with itself as the continuation.
 */
package com.galsatro.forlazy.features.train.ui;

import app.notification.handlers.Continuation2;
import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.train.ui.TrainActionActivity", f = "TrainActionActivity.kt", l = {534}, m = "realQuit")
public final class RealQuitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final TrainActionActivity activity;

    public RealQuitContinuation(TrainActionActivity trainActionActivity, Continuation2<? super RealQuitContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the flag the suspending method reads to tell a resumption
        // from a fresh call.
        label |= Integer.MIN_VALUE;
        int startIndex = TrainActionActivity.START_INDEX;
        return activity.realQuit(false, 0, null, this);
    }
}
