/*
 * Opens the report screen through ReportNavigator when the text view is tapped, ignoring taps that
 * arrive within 500 ms of the last handled one. The tap time is kept as a Long tag on the view
 * under key 101010111.
 */
package com.galsatro.forlazy.features.report;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import report.ReportNavigator;

public final class ThrottledTrackClickListener implements View.OnClickListener {
    public final TextView textView;

    public ThrottledTrackClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        View textView = this.textView;
        // ignore clicks within 500 ms of the last handled one
        Object tag = textView.getTag(101010111);
        Long lastClick;
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }
        // No stored Long gives 0, so a first tap passes; a tap at 5200 after one at 5000 differs
        // by 200 and is ignored.
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        // The context comes from the clicked view, and the stamp is written only after showReport
        // returns, so a throwing call leaves the previous stamp in place.
        ReportNavigator.instance.get().showReport(it.getContext());
        textView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
