/*
 * Holds the suspended state of TrainActionDataProvider.insertActIfAbsent: two object slots, two
 * int slots, the last result and the resume label. invokeSuspend stores the result, sets the
 * label's sign bit to mark a resume and calls the method again. Values the method needs after a
 * suspension must sit in these slots, because the argument is passed as null.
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
        l = {160, 172},
        m = "insertActIfAbsent"
)
public final class InsertActIfAbsentContinuation extends ContinuationImpl {
     Object spilled0;
     Object spilled1;
     Object result;
     int spilledInt0;
     int spilledInt1;
     int label;
    final TrainActionDataProvider repository;

    public InsertActIfAbsentContinuation(TrainActionDataProvider repository, Continuation<? super InsertActIfAbsentContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The method is static and takes the provider as its first argument, so the saved
        // repository is passed back in explicitly.
        return TrainActionDataProvider.insertActIfAbsent(repository, null, this);
    }
}
