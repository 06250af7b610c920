package com.common.android.flowbus.bus;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation state for suspending BaseBus.observeWithoutLifecycle.
 */
@D7.e_2(c = "com.common.android.flowbus.bus.BaseBus", f = "BaseBus.kt", l = 75, m = "observeWithoutLifecycle")
public final class ObserveWithoutLifecycleContinuation<T> extends D7.c_2 {
    Object result;
    int label;
    final BaseBus baseBus;

    public ObserveWithoutLifecycleContinuation(BaseBus baseBus, C7.c_2<? super ObserveWithoutLifecycleContinuation> continuation) {
        super(continuation);
        this.baseBus = baseBus;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that it is resuming this continuation rather
        // than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.baseBus.observeWithoutLifecycle(null, null, this);
    }
}
