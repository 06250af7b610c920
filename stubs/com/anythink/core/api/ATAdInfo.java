// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATAdInfo {
    /** The network adapter that filled (read by reflection as "a"); none here. */
    Object a;
    final String placementId;
    final Map<String, Object> extInfoMap = new HashMap<>();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdsourceId() {
        return placementId;
    }

    public double getEcpm() {
        return 1.0;
    }

    public int getNetworkFirmId() {
        return 35;
    }

    public int isHeaderBiddingAdsource() {
        return 0;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }
}
