package com.galsatro.forlazy.features.train.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/** @noinspection unchecked*/
@DebugMetadata(
        c = "com.galsatro.forlazy.features.train.repository.TrainLocalDBApi",
        f = "TrainLocalDBApi.kt",
        l = {358, 379},
        m = "loadSinglePlan"
)
public final class FillDataWithSingleDayTrainContinuation extends ContinuationImpl {
     // Spilled objects and ints keep the state of loadSinglePlan across its two
     // suspension points. label picks the step.
     Object spilled0;
     Object spilled1;
     int spilledInt0;
     int spilledInt1;
     Object result;
     Object spilled2;
     Object spilled3;
     Object spilled4;
     int label;
    final TrainLocalDBApi api;

    public FillDataWithSingleDayTrainContinuation(TrainLocalDBApi api, Continuation<? super FillDataWithSingleDayTrainContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit makes loadSinglePlan resume from this object rather than
        // start afresh.
        this.label |= 0x80000000;
        return api.loadSinglePlan(null, this);
    }
}
