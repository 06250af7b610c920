/*
 * Handles taps on one text view. A click must pass a 500 ms per-view debounce and a 1000 ms gate
 * shared through AppUtil.lastPromptTime. It then logs plan_slideup_moreworkout_click and asks the
 * AdLauncherHolder instance to switch to tab 1.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import analytics.EventLogger;

import launcher.AdLauncherHolder;

import app.crypto.AppUtil;

public final class MoreWorkoutClickListener implements View.OnClickListener {
    public final AppCompatTextView view;

    public MoreWorkoutClickListener(AppCompatTextView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        View view = this.view;
        // ignore clicks within 500 ms of the last one on this view
        Object tag = view.getTag(101010111);
        Long lastClickTime;
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        long lastClick = lastClickTime != null ? lastClickTime.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClick < 500L) {
            return;
        }
        // AppUtil.lastPromptTime is static and is also written by SlideUpSeeAllClickListener. A
        // click within 1000 ms of an accepted click there therefore does nothing here, yet the
        // view tag below is still refreshed.
        if (System.currentTimeMillis() - AppUtil.lastPromptTime >= 1000L) {
            AppUtil.lastPromptTime = System.currentTimeMillis();
            EventLogger.logBehavior("plan_slideup_moreworkout_click", null);
            AdLauncherHolder.Companion.getInstance().switchTab(1, false);
        }
        view.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
