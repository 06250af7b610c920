package com.galsatro.forlazy.features.notification.controller;

import lifecycle.ActivityListener;

/**
 * Told by ActivityTracker when the app's session starts or ends. Reminders are posted only while
 * the app is in the background (NotInBackgroundCondition), so the end of a session triggers them.
 */
public final class ReminderCallbackAdapter implements ActivityListener {

    /**
     * Forwards every trigger to NotificationController.triggerBothNotification.
     */
    @Override
    public void onBackground() {
        NotificationController.triggerBothNotification();
    }

    /** Nothing is sent while the app is in front. */
    @Override
    public final void onForeground() {
    }
}
