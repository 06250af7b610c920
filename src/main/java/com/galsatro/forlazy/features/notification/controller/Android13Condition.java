/*
 * Accepts only when the device runs Android 13 (API level TIRAMISU) or newer; the context and
 * tracker arguments are not used.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.Context;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class Android13Condition implements NotificationFilter {

    @Override
    public final boolean accept(@NotNull Context context, @NotNull NotificationTracker stats) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
