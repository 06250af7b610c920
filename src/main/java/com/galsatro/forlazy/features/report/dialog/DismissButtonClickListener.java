/*
 * Dismisses a WaterTipsDialog when the button is clicked. A time stamp kept as a tag on that
 * button makes a burst of taps dismiss only once.
 */
package com.galsatro.forlazy.features.report.dialog;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public final class DismissButtonClickListener implements View.OnClickListener {
    public final AppCompatButton button;
    public final WaterTipsDialog dialog;

    public DismissButtonClickListener(AppCompatButton appCompatButton, WaterTipsDialog waterTipsDialog) {
        this.button = appCompatButton;
        this.dialog = waterTipsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis;
        AppCompatButton appCompatButton = this.button;
        // The stamp is read from the stored button, not the clicked view passed in. A missing or
        // non-Long tag counts as 0, so the first click passes once the device has been up for 500
        // ms.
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
        // The stamp is written only after dismiss returns, so if dismiss throws, the next click is
        // not blocked.
        appCompatButton.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
