package com.galsatro.forlazy.fa.updateModule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Holds state for the suspending UpdateChecker.checkForUpdate. result and L$0 persist across a
 * suspension.
 */
@DebugMetadata(c = "com.galsatro.forlazy.fa.updateModule.UpdateChecker", f = "UpdateChecker.kt", l = {26}, m = "checkForUpdate")
public final class UpdateCheckContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final UpdateChecker updateChecker;

    public UpdateCheckContinuation(UpdateChecker updateChecker, Continuation<? super UpdateCheckContinuation> continuation) {
        super((Continuation) continuation);
        this.updateChecker = updateChecker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume while the lower bits keep the state, so checkForUpdate
        // continues from its last point.
        this.label |= Integer.MIN_VALUE;
        return this.updateChecker.checkForUpdate(this);
    }
}
