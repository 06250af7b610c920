// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base;

import android.content.Context;

public class GlobalTradPlus {
    static final GlobalTradPlus INSTANCE = new GlobalTradPlus();
    Context context;

    public static GlobalTradPlus getInstance() {
        return INSTANCE;
    }

    public void refreshContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
