/*
 * Holds the suspended state of NotificationAlarmSportService.updateToFinalNotification between
 * resumptions: one saved object, one saved boolean, the resume label and the last result.
 * invokeSuspend stores the incoming result and re-enters updateToFinalNotification with this
 * object so it can continue where it stopped.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.notification.controller.NotificationAlarmSportService", f = "NotificationAlarmSportService.kt", l = 115, m = "updateToFinalNotification")
public final class UpdateToFinalNotificationContinuation extends ContinuationImpl {
    Object L$0;
    boolean Z$0;
    int label;

    Object result;
    final NotificationAlarmSportService this$0;

    public UpdateToFinalNotificationContinuation(NotificationAlarmSportService service, Continuation<? super UpdateToFinalNotificationContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateToFinalNotification(false, this);
    }
}
