/*
 * Continuation state for TrainActionActivity's suspending record-clearing path. It keeps the
 * activity, a resume label, the last result and one saved value in L$0, and each resumption calls
 * TrainActionActivity.clearRecordIfNeeded again with itself.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.train.ui.TrainActionActivity", f = "TrainActionActivity.kt", l = {913, 914}, m = "dropRecord")
public final class TrainActionDropRecordContinuation extends ContinuationImpl {
    final TrainActionActivity this$0;
    int label;
    Object result;
    Object L$0;

    public TrainActionDropRecordContinuation(TrainActionActivity activity, Continuation<? super TrainActionDropRecordContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = activity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores what the resumption delivered so clearRecordIfNeeded can read it.
        this.result = obj;
        // Only the top bit is set and the lower bits are kept; for example, label 1 becomes
        // 0x80000001.
        label |= 0x80000000;
        return TrainActionActivity.clearRecordIfNeeded(this$0, this);
    }
}
