/*
 * Filter that accepts only when AppExtKt.canPostNotifications says the app may post notifications;
 * the tracker is not read, so no stored state affects the result.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import com.galsatro.forlazy.base.extention.AppExtKt;

/**
 * 规则1：没有通知权限直接跳过
 */
public class NotificationPermissionCondition implements NotificationFilter {

    @Override
    public boolean accept(@NotNull Context context, @NotNull NotificationTracker tracker) {
        if (!AppExtKt.canPostNotifications(context)) {
            return false;
        }
        return true;
    }
}
