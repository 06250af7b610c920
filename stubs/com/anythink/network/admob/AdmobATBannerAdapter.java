// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.network.admob;

import com.anythink.core.common.h.bt;

/** The AnyThink adapter for AdMob's banner ads; the stand-in never fills through it. */
public class AdmobATBannerAdapter {
    bt unitGroupInfo;

    public bt getUnitGroupInfo() {
        return unitGroupInfo;
    }
}
