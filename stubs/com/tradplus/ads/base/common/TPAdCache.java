// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base.common;

import com.tradplus.ads.base.bean.TPAdInfo;
import java.util.HashMap;
import java.util.Map;

/** The ads loaded and not yet shown, by ad unit. */
public final class TPAdCache {
    static final Map<String, TPAdInfo> ready = new HashMap<>();

    public static TPAdInfo load(String adUnitId) {
        TPAdInfo info = new TPAdInfo(adUnitId);
        ready.put(adUnitId, info);
        return info;
    }

    public static boolean has(String adUnitId) {
        return ready.containsKey(adUnitId);
    }

    public static TPAdInfo take(String adUnitId) {
        return ready.remove(adUnitId);
    }

    public static void clear(String adUnitId) {
        ready.remove(adUnitId);
    }
}
