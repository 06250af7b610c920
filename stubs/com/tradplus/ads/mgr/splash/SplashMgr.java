// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.mgr.splash;

import com.tradplus.ads.base.TPAdManager;
import com.tradplus.ads.core.track.LoadAdListener;

public class SplashMgr extends TPAdManager {
    /** The load listener; an app may wrap it. */
    LoadAdListener p = new LoadAdListener();
    /** The ad unit id. */
    String g;

    public SplashMgr(String adUnitId) {
        super(adUnitId);
        this.g = adUnitId;
    }

    @Override
    protected LoadAdListener loadListener() {
        return p;
    }
}
