/*
 * Holds the suspended state of NotificationAlarmSportService.Companion.startAlarmService between
 * resumptions: two saved objects, the resume label and the last result. invokeSuspend stores the
 * incoming result and re-enters startAlarmService with this object so it can continue where it
 * stopped.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.notification.controller.NotificationAlarmSportService$Companion", f = "NotificationAlarmSportService.kt", l = 65, m = "startAlarmService")
public final class StartAlarmServiceContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;

    Object result;
    final NotificationAlarmSportService.Companion this$0;

    public StartAlarmServiceContinuation(NotificationAlarmSportService.Companion companion, Continuation<? super StartAlarmServiceContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startAlarmService(null, null, 0, this);
    }
}
