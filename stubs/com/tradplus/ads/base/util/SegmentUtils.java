// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base.util;

import java.util.HashMap;
import java.util.Map;

/** Custom key/values that ride along with each placement's requests. */
public class SegmentUtils {
    public static final Map<String, Map<String, Object>> customPlacementMap = new HashMap<>();

    public static void initPlacementCustomMap(String placementId, Map<String, Object> map) {
        customPlacementMap.put(placementId, map);
    }
}
