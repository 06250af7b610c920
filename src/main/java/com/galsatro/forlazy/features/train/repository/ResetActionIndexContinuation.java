/*
 * Holds the suspended state of TrainLocalDBApi.syncDays, together with the result delivered on
 * resume and the step label. invokeSuspend stores the result, sets the sign bit of label to mark a
 * resume, and calls syncDays with null as the first argument and this object. The values syncDays
 * needs afterwards therefore have to come from the spilled slots.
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
        l = 131,
        m = "syncDays"
)
public final class ResetActionIndexContinuation extends ContinuationImpl {
     /**
      * Four spilled values keep syncDays's state across its single
      * suspension point.
      */
     Object result;
     Object spilled0;
     Object spilled1;
     Object spilled2;
     Object spilled3;
     int label;
    final TrainLocalDBApi api;

    public ResetActionIndexContinuation(TrainLocalDBApi api, Continuation<? super ResetActionIndexContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing in the high bit keeps the step number intact in the low bits.
        this.label |= 0x80000000;
        return this.api.syncDays(null, this);
    }
}
