// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.open.nativead;

import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

/** The app's side of a self-rendered native ad: builds the layout and binds the assets into it. */
public abstract class TPNativeAdRender {
    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView nativeAdView);
}
