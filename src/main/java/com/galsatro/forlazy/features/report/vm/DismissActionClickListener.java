/*
 * Calls a CallbackDispatcher when the stored view is tapped, and skips taps less than 500 ms after
 * the last one that ran. The last-run time is a Long tag on the view. It is absent until the first
 * accepted tap and is written only after invoke returns, so a throwing callback leaves it
 * unchanged.
 */
package com.galsatro.forlazy.features.report.vm;

import ads.mediation.CallbackDispatcher;

import android.os.SystemClock;
import android.view.View;

public final class DismissActionClickListener implements View.OnClickListener {
    public final CallbackDispatcher action;
    public final View view;

    public DismissActionClickListener(View view, CallbackDispatcher callbackDispatcher) {
        this.view = view;
        this.action = callbackDispatcher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis;
        CallbackDispatcher callbackDispatcher = this.action;
        View view2 = this.view;
        Object tag = view2.getTag(101010111);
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
        callbackDispatcher.invoke();
        view2.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
