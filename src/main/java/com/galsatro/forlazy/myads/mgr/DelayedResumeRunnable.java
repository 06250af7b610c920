package com.galsatro.forlazy.myads.mgr;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the layout's action a while after its host resumed, by the same rule as an AdsMarker event:
 * only while shouldShow() is true and the layout is shown.
 */
public final class DelayedResumeRunnable implements Runnable {
    public final LifecycleResolver host;
    public final FrameLayout container;
    public final Function0<Unit> action;

    public DelayedResumeRunnable(LifecycleResolver host, FrameLayout container, Function0<Unit> action) {
        this.host = host;
        this.container = container;
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.host.getShouldShow().invoke() && this.container.isShown()) {
            this.action.invoke();
        }
    }
}
