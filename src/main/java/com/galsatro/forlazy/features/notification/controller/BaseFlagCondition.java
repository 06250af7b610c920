/*
 * Accepts or rejects by the current value of NotificationIntervals.getMediaNotificationEnabled(),
 * read on each call; the context and tracker are not consulted.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.Context;

import com.galsatro.forlazy.base.common.NotificationIntervals;
import org.jetbrains.annotations.NotNull;

public final class BaseFlagCondition implements NotificationFilter {

    @Override
    public final boolean accept(@NotNull Context context, @NotNull NotificationTracker stats) {
        return NotificationIntervals.getMediaNotificationEnabled();
    }
}
