// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base.common;

import android.widget.ImageView;

/** Loads ad images; the stand-in fetches nothing and leaves the address as the view's description. */
public class TPImageLoader {
    static final TPImageLoader INSTANCE = new TPImageLoader();

    public static TPImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView view, String url) {
        view.setContentDescription(url);
    }
}
