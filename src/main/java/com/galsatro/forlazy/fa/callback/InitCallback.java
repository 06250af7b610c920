package com.galsatro.forlazy.fa.callback;

import com.blankj.utilcode.util.Utils;
import com.galsatro.forlazy.fa.helper.AdConfigHelper;
import com.galsatro.forlazy.myads.mgr.AdShowManager;

public final class InitCallback extends Utils.a_2 {
    @Override
    public final void b() {
        // Initialises the ad show manager first, then refreshes the ad config, which happens only
        // when it is stale.
        AdShowManager.Companion.getInstance().init();
        AdConfigHelper.refreshIfStale();
    }
}
