/*
 * Turns taps on a button into dismissal of a WaterTipsDialog, using a debounce whose state lives
 * entirely in a tag on that button, not in this object.
 */
package com.galsatro.forlazy.features.report.dialog;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public final class DismissDialogButtonClickListener implements View.OnClickListener {
    public final AppCompatButton button;
    public final WaterTipsDialog dialog;

    public DismissDialogButtonClickListener(AppCompatButton appCompatButton, WaterTipsDialog waterTipsDialog) {
        this.button = appCompatButton;
        this.dialog = waterTipsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis;
        AppCompatButton appCompatButton = this.button;
        // Only a Long tag counts as a previous stamp, and no tag or another type reads as 0. For
        // example, at an uptime of 10000 ms the gap is 10000, so the click goes through.
        Object tag = appCompatButton.getTag(101010111);
        Long l = tag instanceof Long ? (Long) tag : null;
        if (l != null) {
            currentTimeMillis = l.longValue();
        } else {
            currentTimeMillis = 0;
        }
        // Ignore clicks that follow the previous one within 500 ms.
        if (SystemClock.elapsedRealtime() - currentTimeMillis < 500) {
            return;
        }
        this.dialog.dismiss();
        appCompatButton.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
