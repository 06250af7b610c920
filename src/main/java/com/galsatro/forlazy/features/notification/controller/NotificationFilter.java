package com.galsatro.forlazy.features.notification.controller;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface NotificationFilter {
    /**
     * Decides for the given context and tracker whether to accept; each implementation defines its
     * own rule.
     */
    boolean accept(@NotNull Context context, @NotNull NotificationTracker notificationTracker);

}
