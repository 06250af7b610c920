/*
 * Wraps an AdLifecycleListener so that, for each SplashAdController, the first show or reset wins.
 * That first event marks the controller loaded, cancels its load job if one exists, and is
 * forwarded. Any later show or reset is dropped, while close always passes through.
 */
package com.galsatro.forlazy.myads.mgr;

import kotlin.Unit;


import com.galsatro.forlazy.myads.event.AdLifecycleListener;
import kotlinx.coroutines.Job;

public final class AdEventGuard implements AdLifecycleListener {
    public final SplashAdController controller;
    public final AdLifecycleListener delegate;

    public AdEventGuard(SplashAdController controller, AdLifecycleListener delegate) {
        this.controller = controller;
        this.delegate = delegate;
    }

    @Override
    public final void onAdShown() {
        AdLifecycleListener adLifecycleListener = this.delegate;
        // loaded is a field of the controller, not of this guard. If it is already true when this
        // runs, the delegate hears nothing.
        if (!this.controller.loaded) {
            this.controller.loaded = true;
            // A null job is skipped, and the event is still forwarded.
            Job loadJob = this.controller.loadJob;
            if (loadJob != null) {
                loadJob.cancel(null);
            }
            adLifecycleListener.onAdShown();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }

    @Override
    public final void onAdReset() {
        AdLifecycleListener adLifecycleListener = this.delegate;
        // The same check as onAdShown, so a reset that comes after a show is dropped, and a show
        // that comes after a reset is dropped too.
        if (!this.controller.loaded) {
            this.controller.loaded = true;
            Job loadJob = this.controller.loadJob;
            if (loadJob != null) {
                loadJob.cancel(null);
            }
            adLifecycleListener.onAdReset();
            Unit unit = Unit.INSTANCE;
        }
    }
}
