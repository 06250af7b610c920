/*
 * Wraps a LambdaRunner in a click listener that runs it at most once per 500 ms for the stored
 * view. Time comes from SystemClock.elapsedRealtime, so changes to the wall clock do not affect
 * the gap.
 */
package com.galsatro.forlazy.features.report.vm;

import ads.mediation.LambdaRunner;

import android.os.SystemClock;
import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final LambdaRunner action;
    public final View view;

    public CallbackClickListener(View view, LambdaRunner lambdaRunner) {
        this.view = view;
        this.action = lambdaRunner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis;
        LambdaRunner lambdaRunner = this.action;
        View view2 = this.view;
        // The view passed to onClick is ignored; the stamp is read from and written to the view
        // given at construction.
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
        lambdaRunner.invoke();
        view2.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
