package com.galsatro.forlazy.features.notification.controller;

import reminder.Listener;

public final class ReminderCallbackAdapter implements Listener {

    /**
     * Forwards every trigger to NotificationController.triggerBothNotification. Idle events are
     * ignored.
     */
    @Override
    public void onTrigger() {
        NotificationController.triggerBothNotification();
    }

    @Override
    public final void onIdle() {
    }
}
