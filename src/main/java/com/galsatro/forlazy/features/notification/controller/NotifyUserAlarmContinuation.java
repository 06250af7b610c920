/*
 * Holds the suspended state of NotificationController.notifyUserAlarm between resumptions: only
 * the resume label and the last result, with no saved locals. invokeSuspend stores the incoming
 * result and re-enters notifyUserAlarm with this object so it can continue where it stopped.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.notification.controller.NotificationController", f = "NotificationController.kt", l = 353, m = "notifyUserAlarm")
public final class NotifyUserAlarmContinuation extends ContinuationImpl {
    int label;

    Object result;
    final NotificationController this$0;

    public NotifyUserAlarmContinuation(NotificationController notification, Continuation<? super NotifyUserAlarmContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = notification;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return NotificationController.notifyUserAlarm(this.this$0, null, this);
    }
}
