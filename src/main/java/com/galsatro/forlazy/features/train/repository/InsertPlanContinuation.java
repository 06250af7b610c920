package com.galsatro.forlazy.features.train.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/** @noinspection unchecked*/
@DebugMetadata(
        c = "com.galsatro.forlazy.features.train.repository.TrainLocalDBApi",
        f = "TrainLocalDBApi.kt",
        l = {211, 211, 214, 214, 218},
        m = "syncPlanList"
)
public final class InsertPlanContinuation extends ContinuationImpl {
     // Three spilled values carry the state of syncPlanList across its suspension points.
     Object spilled0;
     Object spilled1;
     Object spilled2;
     Object result;
     int label;
    final TrainLocalDBApi api;

    public InsertPlanContinuation(TrainLocalDBApi api, Continuation<? super InsertPlanContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit makes syncPlanList resume at label with this object.
        this.label |= 0x80000000;
        return api.syncPlanList(null, this);
    }
}
