/*
 * Calls DiscoverSinglePlanActivity.Launcher.start with index 1 on click, ignoring clicks that come
 * within 500 ms of the previous launch, whose time is kept as a keyed tag on the anchor view.
 */
package com.galsatro.forlazy.features.discover;

import android.os.SystemClock;
import android.view.View;

import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity;

public final class PlanCard1ClickListener implements View.OnClickListener {
    public final View anchorView;
    public final DiscoverHomeFragment fragment;

    public PlanCard1ClickListener(View view, DiscoverHomeFragment discoverHomeFragment) {
        this.anchorView = view;
        this.fragment = discoverHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        View anchorView = this.anchorView;
        Object tag = anchorView.getTag(101010111);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as time 0. Example: stamp 20000, click at 20499 gives
        // 499 < 500, dropped; at 20500 it launches.
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // Ignore repeated clicks within 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        DiscoverSinglePlanActivity.Launcher.start(this.fragment.requireContext(), 1);
        // Written to anchorView rather than v, and only once start has returned.
        anchorView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
