/*
 * Holds the suspended state of TrainActionDataProvider.fillActIfAbsent between its suspension
 * points: three object slots, two int slots, the last result and the resume label. invokeSuspend
 * records the result, marks the label and calls fillActIfAbsent again with this object. It passes
 * null as the first argument, so anything the method needs after resuming must already be in these
 * slots.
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
        l = {186, 198, 198},
        m = "fillActIfAbsent"
)
public final class FillActIfAbsentContinuation extends ContinuationImpl {
     Object spilled0;
     Object spilled1;
     Object spilled2;
     Object result;
     int spilledInt0;
     int spilledInt1;
     int label;
    final TrainActionDataProvider repository;

    public FillActIfAbsentContinuation(TrainActionDataProvider repository, Continuation<? super FillActIfAbsentContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resume while leaving the step number in the low bits, e.g.
        // label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return repository.fillActIfAbsent(null, this);
    }
}
