/*
 * Handles a tap on an add-water button of the report home screen. After a 500 ms throttle, it logs
 * the same analytics event as the coroutine-based add listener and launches
 * ReportHomeProgressSuspendLambda in the fragment's lifecycle scope. The last handled tap time is
 * kept as a Long tag on the button under key 101010111, so the throttle is shared by anything
 * reading that tag.
 */
package com.galsatro.forlazy.features.report;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.EventLogger;

import com.galsatro.forlazy.features.report.databinding.ReportFragmentHomeBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddWaterDialogClickListener implements View.OnClickListener {
    public final AppCompatButton button;
    public final ReportHomeFragment fragment;
    public final ReportFragmentHomeBinding progressBinding;

    public AddWaterDialogClickListener(AppCompatButton button, ReportHomeFragment fragment, ReportFragmentHomeBinding reportFragmentHomeBinding) {
        this.button = button;
        this.fragment = fragment;
        this.progressBinding = reportFragmentHomeBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        View button = this.button;
        // ignore clicks within 500 ms of the last handled one
        Object tag = button.getTag(101010111);
        Long lastClick;
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }
        // A missing or non-Long tag counts as time 0, so the first tap passes; a tap at 2450 after
        // one at 2000 differs by 450 and is dropped.
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        EventLogger.logBehavior("report_watercard_addclick", null);
        ReportHomeFragment reportHomeFragment = this.fragment;
        // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(reportHomeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReportHomeProgressSuspendLambda(this.progressBinding, reportHomeFragment, null));
        // The stamp is recorded right after launching rather than after the coroutine completes,
        // so overlapping coroutines are possible once 500 ms have passed.
        button.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
