package com.galsatro.forlazy.features.train.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/** @noinspection unchecked*/
@DebugMetadata(
        c = "com.galsatro.forlazy.features.train.repository.TrainLocalDBApi",
        f = "TrainLocalDBApi.kt",
        l = {255, 255, 295},
        m = "reconcileActionStates"
)
public final class DataMigrationContinuation extends ContinuationImpl {
    // Five spilled values carry the state of reconcileActionStates across its suspension points.
    // label picks the resume step.
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    Object spilled4;
    Object result;
    int label;
    final TrainLocalDBApi api;

    public DataMigrationContinuation(TrainLocalDBApi api, Continuation<? super DataMigrationContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit in label makes reconcileActionStates treat this call as a resume of
        // this object.
        this.label |= 0x80000000;
        TrainLocalDBApi localDBApi = this.api;
        TrainLocalDBApi instance = TrainLocalDBApi.INSTANCE;
        return localDBApi.reconcileActionStates(this);
    }
}
