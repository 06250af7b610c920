// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.bean.TPBaseAd;

public interface TPLoadAdapterListener {
    void loadAdapterLoaded(TPBaseAd ad);
}
