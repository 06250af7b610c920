/*
 * Holds the paused state of the static NotificationController.sendGeneralNotifications. label
 * records the resume point and result the delivered value. Two saved slots keep locals across the
 * pause, and the controller is kept for the re-entry.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.notification.controller.NotificationController", f = "NotificationController.kt", l = {135, 137}, m = "realTriggerGeneralNotifications")
public final class RealTriggerGeneralNotificationsContinuation extends ContinuationImpl {
    int label;
    Object result;

    Object savedValue0;
    Object savedValue1;

    final NotificationController notificationController;

    public RealTriggerGeneralNotificationsContinuation(NotificationController notificationController, Continuation<? super RealTriggerGeneralNotificationsContinuation> continuation) {
        super((Continuation) continuation);
        this.notificationController = notificationController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit of label flags a resumed call. The method is re-entered with the stored
        // controller and this object as its continuation.
        this.label |= 0x80000000;
        return NotificationController.sendGeneralNotifications(notificationController, this);
    }
}
