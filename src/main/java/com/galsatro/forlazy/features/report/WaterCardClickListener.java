/*
 * Opens WaterActivity when the water card layout is tapped, then logs an analytics event and
 * records the tap time. Taps within 500 ms of the last handled one are dropped, using a Long tag
 * on the layout under key 101010111.
 */
package com.galsatro.forlazy.features.report;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.EventLogger;

import com.galsatro.forlazy.features.report.activity.WaterActivity;

public final class WaterCardClickListener implements View.OnClickListener {
    public final ConstraintLayout layout;
    public final ReportHomeFragment fragment;

    public WaterCardClickListener(ConstraintLayout constraintLayout, ReportHomeFragment reportHomeFragment) {
        this.layout = constraintLayout;
        this.fragment = reportHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        View layout = this.layout;
        // ignore clicks within 500 ms of the last handled one
        Object tag = layout.getTag(101010111);
        Long lastClick;
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }
        // No stored Long gives 0, so a first tap passes; a tap at 2300 after one at 2000 differs
        // by 300 and is dropped.
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        ReportHomeFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached, and then
        // neither the event nor the stamp is written.
        Context requireContext = fragment.requireContext();
        requireContext.startActivity(new Intent(requireContext, WaterActivity.class));
        EventLogger.logBehavior("report_watercard_click", null);
        // The stamp is set last, so it is written only after the activity start and the logging
        // both complete.
        layout.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
