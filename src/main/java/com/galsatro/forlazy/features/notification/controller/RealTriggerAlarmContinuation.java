/*
 * Holds the suspended state of NotificationController.realTriggerAlarmNotifications, which has two
 * suspension points, between resumptions: two saved objects, the resume label and the last result.
 * invokeSuspend stores the incoming result and re-enters the method with this object so it can
 * continue where it stopped.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.notification.controller.NotificationController", f = "NotificationController.kt", l = {158,
        159}, m = "realTriggerAlarmNotifications")
public final class RealTriggerAlarmContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;

    Object result;
    final NotificationController this$0;

    public RealTriggerAlarmContinuation(NotificationController notification, Continuation<? super RealTriggerAlarmContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = notification;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return NotificationController.realTriggerAlarmNotifications(this.this$0, null, this);
    }
}
