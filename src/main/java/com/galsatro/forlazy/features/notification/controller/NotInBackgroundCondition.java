/*
 * Filter that accepts only while AppInfo reports the app is not in the foreground; the tracker
 * argument is not read.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import util.AppInfo;

/**
 * 规则：应用处于前台时跳过
 */
public class NotInBackgroundCondition implements NotificationFilter {
    @Override
    public boolean accept(@NotNull Context context, @NotNull NotificationTracker tracker) {
        if (AppInfo.isInForeground(context)) {
            return false;
        }
        return true;
    }

}
