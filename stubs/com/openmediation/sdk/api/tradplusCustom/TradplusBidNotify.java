// Stand-in for OpenMediation's TradPlus custom-adapter C2S notice (com.openmediation.sdk.api.tradplusCustom):
// the same handle as the TopOn notice (the price won at, a failure, or that the ad is no longer ready).
package com.openmediation.sdk.api.tradplusCustom;

import com.openmediation.sdk.api.toponCustom.ToponNotify;

public class TradplusBidNotify extends ToponNotify {

    public void onCustomUnReady() {
        onToponCustomUnReady();
    }
}
