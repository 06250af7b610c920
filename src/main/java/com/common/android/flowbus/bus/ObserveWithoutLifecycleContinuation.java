/*
 * A suspension frame for BaseBus.observeWithoutLifecycle. It holds the resumed result and the
 * label, and on resume calls that method again with itself as the continuation, so work carries on
 * from the saved label.
 */
package com.common.android.flowbus.bus;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.common.android.flowbus.bus.BaseBus", f = "BaseBus.kt", l = 75, m = "observeWithoutLifecycle")
public final class ObserveWithoutLifecycleContinuation<T> extends ContinuationImpl {
    Object result;
    int label;
    final BaseBus baseBus;

    public ObserveWithoutLifecycleContinuation(BaseBus baseBus, Continuation<? super ObserveWithoutLifecycleContinuation> continuation) {
        super((Continuation) continuation);
        this.baseBus = baseBus;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, following the Kotlin continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.baseBus.observeWithoutLifecycle(null, null, this);
    }
}
