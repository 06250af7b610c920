package com.galsatro.forlazy.fa.callback;

import com.galsatro.forlazy.fa.helper.AdConfigHelper;
import com.galsatro.forlazy.myads.mgr.AdShowManager;

/**
 * Runs once the visitor is registered at start-up (App hands it to BizHeaderInitializer).
 */
public final class InitCallback {
    public final void b() {
        // Initialises the ad show manager first, then refreshes the ad config, which happens only
        // when it is stale.
        AdShowManager.Companion.getInstance().init();
        AdConfigHelper.refreshIfStale();
    }
}
