package com.galsatro.forlazy.features.train.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/** @noinspection unchecked*/
@DebugMetadata(
        c = "com.galsatro.forlazy.features.train.repository.TrainLocalDBApi",
        f = "TrainLocalDBApi.kt",
        l = {140, 142, 153, 154},
        m = "syncDay"
)
public final class ResetRecordIfMatchContinuation extends ContinuationImpl {
     // Three spilled values carry the state of syncDay across its suspension points.
     // label picks the step.
     Object spilled0;
     Object spilled1;
     Object spilled2;
     Object result;
     int label;
    final TrainLocalDBApi api;

    public ResetRecordIfMatchContinuation(TrainLocalDBApi api, Continuation<? super ResetRecordIfMatchContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit makes syncDay treat the call as a resume of this object.
        this.label |= 0x80000000;
        TrainLocalDBApi localDBApi = this.api;
        TrainLocalDBApi instance = TrainLocalDBApi.INSTANCE;
        return localDBApi.syncDay(null, null, this);
    }
}
