// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;

public interface TPLoadAdapterListener {
    void loadAdapterLoaded(TPBaseAd ad);

    // Named by the app's merged dispatcher (TypedAdapter.reportLoadFailure); no stand-in network fails
    // through it, so the default does nothing.
    default void loadAdapterLoadFailed(TPError error) {
    }
}
