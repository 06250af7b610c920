/*
 * Immutable pairing of a request code with a PendingIntent; both fields are final and set once in
 * the constructor.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.app.PendingIntent;

import org.jetbrains.annotations.NotNull;

public final class IntentTarget {
    public final int requestCode;
    @NotNull
    public final PendingIntent pendingIntent;

    public IntentTarget(int requestCode, @NotNull PendingIntent pendingIntent) {
        super();
        this.requestCode = requestCode;
        this.pendingIntent = pendingIntent;
    }
}
