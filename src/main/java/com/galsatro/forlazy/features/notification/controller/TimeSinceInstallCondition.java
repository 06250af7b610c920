/*
 * Accepts once the time since the stored install time reaches minInstallAgeMillis. With that at 0
 * any non-negative gap passes, while a clock set before the stored time gives a negative gap and a
 * rejection.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public class TimeSinceInstallCondition implements NotificationFilter {

    @Override
    public boolean accept(@NotNull Context context, @NotNull NotificationTracker tracker) {

        synchronized (tracker) {
            long installTime = tracker.prefs.getLong(tracker.installTimeKey, 0L);
            long now = System.currentTimeMillis();
            long elapsed = now - installTime;


            if (elapsed < NotificationConfig.minInstallAgeMillis) {

                return false;
            }

            return true;
        }
    }

}
