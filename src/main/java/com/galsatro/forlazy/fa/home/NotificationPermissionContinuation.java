/*
 * Suspension state for MainPageDialogController.notificationPermissionCheck. When resumed, it
 * stores the incoming value and calls that function again with itself, so the function can pick up
 * from where it stopped.
 */
package com.galsatro.forlazy.fa.home;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.fa.home.MainPageDialogController", f = "MainPageDialogController.kt", l = 192, m = "notificationPermissionCheck")
public final class NotificationPermissionContinuation extends ContinuationImpl {
    /**
     * Holds a local value across the suspension.
     */
    Object L$0;
    int label;
    Object result;
    final MainPageDialogController this$0;

    public NotificationPermissionContinuation(MainPageDialogController mainPageDialogController, Continuation<? super NotificationPermissionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = mainPageDialogController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells the function that this call is a resume, while the lower bits still
        // hold its state.
        this.label |= Integer.MIN_VALUE;
        return MainPageDialogController.notificationPermissionCheck(this.this$0, this);
    }
}
