/*
 * Holds the suspended state of NotificationAlarmSportService.Companion.sendNormalNotification
 * between resumptions: one saved int, one saved object, the resume label and the last result.
 * invokeSuspend stores the incoming result and re-enters sendNormalNotification with this object
 * so it can continue where it stopped.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.notification.controller.NotificationAlarmSportService$Companion", f = "NotificationAlarmSportService.kt", l = 102, m = "sendNormalNotification")
public final class SendNormalNotificationContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    int label;

    Object result;
    final NotificationAlarmSportService.Companion this$0;

    public SendNormalNotificationContinuation(NotificationAlarmSportService.Companion companion, Continuation<? super SendNormalNotificationContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object it) {
        this.result = it;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendNormalNotification(null, 0, this);
    }
}
