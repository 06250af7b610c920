/*
 * Holds the suspended state of TrainActionDataProvider.insertTrainActions: one spilled object, the
 * last result and the resume label. invokeSuspend stores the result, sets the label's sign bit to
 * mark a resume, and calls insertTrainActions with this object as its only argument.
 */
package com.galsatro.forlazy.features.train.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/** @noinspection unchecked*/
@DebugMetadata(
        c = "com.galsatro.forlazy.features.train.repository.TrainActionDataProvider",
        f = "TrainActionDataProvider.kt",
        l = {86, 86},
        m = "insertTrainActions"
)
public final class InsertTrainActionsContinuation extends ContinuationImpl {
     Object spilled0;
     Object result;
     int label;
    final TrainActionDataProvider repository;

    public InsertTrainActionsContinuation(TrainActionDataProvider repository, Continuation<? super InsertTrainActionsContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The OR keeps the step in the low bits; for example, label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return repository.insertTrainActions(this);
    }
}
