/*
 * Accepts when no main-type dispatch is recorded, or when at least minDispatchIntervalMillis has
 * passed since the last one; e.g. with 180,000 ms, a dispatch 120,000 ms ago is rejected. Reading
 * under the tracker's lock keeps it in step with recordSent.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * 规则3：当前时间-上次发送的时间 >= 最小发送间隔
 */
public class TimeSinceDispatchCondition implements NotificationFilter {
    @Override
    public boolean accept(@NotNull Context context, @NotNull NotificationTracker tracker) {
        synchronized (tracker) {
            long now = System.currentTimeMillis();
            long lastTime = tracker.prefs.getLong(tracker.lastDispatchKey, 0L);

            if (lastTime == 0L) {
                return true;
            }

            long elapsed = now - lastTime;
            return elapsed >= NotificationConfig.minDispatchIntervalMillis;
        }
    }

}
