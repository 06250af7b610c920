/*
 * Runs an ActionDispatcher2 when the stored view is clicked, and drops repeat taps within 500 ms
 * of the last one handled. The last-handled time lives in a view tag, so any listener that reads
 * the same tag key on that view shares this throttle.
 */
package com.galsatro.forlazy.features.report.vm;

import ads.mediation.ActionDispatcher2;

import android.os.SystemClock;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionDispatcher2 action;
    public final View view;

    public ActionClickListener(View view, ActionDispatcher2 actionDispatcher2) {
        this.view = view;
        this.action = actionDispatcher2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis;
        ActionDispatcher2 actionDispatcher2 = this.action;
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
        actionDispatcher2.invoke();
        // The stamp is set after invoke, so a call that throws leaves the old stamp and an
        // immediate retry is not blocked.
        view2.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
