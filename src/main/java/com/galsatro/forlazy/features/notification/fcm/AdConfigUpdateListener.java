package com.galsatro.forlazy.features.notification.fcm;

import com.galsatro.forlazy.myads.mgr.AdShowManager;

import v4.AppInitCallback;
import v4.BidCallback;
import v4.ConfigListener;

/**
 * Applies remote gap-config updates to the shared AdShowManager. onResult does nothing, so only
 * onUpdate has any effect.
 */
public final class AdConfigUpdateListener implements ConfigListener {
    public final BidCallback source;

    public AdConfigUpdateListener(BidCallback source) {
        this.source = source;
    }

    @Override
    public final void onResult(AppInitCallback error) {
    }

    @Override
    public final void onUpdate() {
        // The new value is stored on the manager before parseGapConfig is called.
        AdShowManager.Companion.getInstance().gapConfig = this.source.getValue();
        AdShowManager.Companion.getInstance().parseGapConfig();
    }
}
