package com.galsatro.forlazy.myads.mgr;

import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * On each resume of the observed lifecycle, posts a DelayedResumeRunnable to the container view to
 * run one second later, passing along the host, the container and the action.
 */
public final class ResumeDelayObserver implements DefaultLifecycleObserver {
    public final LifecycleResolver host;
    public final FrameLayout container;
    public final Function0<Unit> action;

    public ResumeDelayObserver(LifecycleResolver host, FrameLayout container, Function0<Unit> action) {
        this.host = host;
        this.container = container;
        this.action = action;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Every resume posts one more runnable, and nothing here removes the ones posted before.
        this.container.postDelayed(new DelayedResumeRunnable(this.host, this.container, this.action), 1000L);
    }
}
