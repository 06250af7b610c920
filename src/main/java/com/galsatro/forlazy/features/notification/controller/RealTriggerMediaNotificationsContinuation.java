package com.galsatro.forlazy.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@D7.e_2(c = "com.galsatro.forlazy.features.notification.controller.NotificationController", f = "NotificationController.kt", l = {195, 197}, m = "realTriggerMediaNotifications")
public final class RealTriggerMediaNotificationsContinuation extends D7.c_2 {
    int label;
    Object result;

    Object savedValue0;
    Object savedValue1;

    final NotificationController notificationController;

    public RealTriggerMediaNotificationsContinuation(NotificationController notificationController, C7.c_2<? super RealTriggerMediaNotificationsContinuation> continuation) {
        super((C7.c_2) continuation);
        this.notificationController = notificationController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The high bit marks this continuation as resumed, so the callee reuses its saved state.
        this.label |= 0x80000000;
        return NotificationController.sendMediaNotifications(notificationController, this);
    }
}
