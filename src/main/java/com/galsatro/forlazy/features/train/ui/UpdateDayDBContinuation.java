/*
 * Holds the resume state for the suspending saveTrainDay call on TrainActionActivity; on resume it
 * stores the delivered value and re-enters saveTrainDay with itself as the continuation.
 */
package com.galsatro.forlazy.features.train.ui;

import app.notification.handlers.Continuation2;
import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.train.ui.TrainActionActivity", f = "TrainActionActivity.kt", l = {939, 940}, m = "updateDayDB")
public final class UpdateDayDBContinuation extends ContinuationImpl {
    int label;
    Object result;
    final TrainActionActivity activity;

    public UpdateDayDBContinuation(TrainActionActivity trainActionActivity, Continuation2<? super UpdateDayDBContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, not a fresh start of
        // saveTrainDay.
        label |= Integer.MIN_VALUE;
        int startIndex = TrainActionActivity.START_INDEX;
        return activity.saveTrainDay(this);
    }
}
