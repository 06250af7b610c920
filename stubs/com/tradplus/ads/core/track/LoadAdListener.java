// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.core.track;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

/** The manager's own load listener, through which every load result passes. */
public class LoadAdListener {
    public void loadAdLoaded(TPAdInfo info) {
    }

    public void loadAdFailed(TPAdError error) {
    }
}
