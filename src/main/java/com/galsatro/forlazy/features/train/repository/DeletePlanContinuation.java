package com.galsatro.forlazy.features.train.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/** @noinspection unchecked*/
@DebugMetadata(
        c = "com.galsatro.forlazy.features.train.repository.TrainLocalDBApi",
        f = "TrainLocalDBApi.kt",
        l = {201, 201, 202, 202},
        m = "deletePlans"
)
public final class DeletePlanContinuation extends ContinuationImpl {
     // Two spilled values carry the state of deletePlans across its suspension points.
     Object spilled0;
     Object spilled1;
     Object result;
     int label;
    final TrainLocalDBApi api;

    public DeletePlanContinuation(TrainLocalDBApi api, Continuation<? super DeletePlanContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume, so deletePlans picks up at label with this object.
        this.label |= 0x80000000;
        return api.deletePlans(null, this);
    }
}
