package com.galsatro.forlazy.fa.updateModule;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Holds state for the suspending UpdateController.checkForUpdates. result and L$0 persist across a
 * suspension.
 */
@DebugMetadata(c = "com.galsatro.forlazy.fa.updateModule.UpdateController", f = "UpdateController.kt", l = 26, m = "checkForUpdates")
public final class UpdateCheckContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final UpdateController updateChecker;

    public UpdateCheckContinuation(UpdateController updateChecker, Continuation<? super UpdateCheckContinuation> continuation) {
        super((Continuation) continuation);
        this.updateChecker = updateChecker;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume while the lower bits keep the state, so checkForUpdates
        // continues from its last point.
        this.label |= Integer.MIN_VALUE;
        return this.updateChecker.checkForUpdates(this);
    }
}
