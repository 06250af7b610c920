/*
 * Holds the suspended state of TrainLocalDBApi.reLoadDbData. It has only the last result and the
 * resume label, with no spilled values, so nothing but the step number survives between the
 * method's suspension points. invokeSuspend stores the result, sets the label's sign bit and calls
 * reLoadDbData again with this object.
 */
package com.galsatro.forlazy.features.train.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/** @noinspection unchecked*/
@DebugMetadata(
        c = "com.galsatro.forlazy.features.train.repository.TrainLocalDBApi",
        f = "TrainLocalDBApi.kt",
        l = {193, 196},
        m = "reLoadDbData"
)
public final class InsertDataFromLocalProviderContinuation extends ContinuationImpl {
    Object result;
    int label;
    final TrainLocalDBApi api;

    public InsertDataFromLocalProviderContinuation(TrainLocalDBApi api, Continuation<? super InsertDataFromLocalProviderContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume, so reLoadDbData continues at label with this
        // object.
        this.label |= 0x80000000;
        // reLoadDbData takes only the continuation, so no argument has to be rebuilt.
        return api.reLoadDbData(this);
    }
}
