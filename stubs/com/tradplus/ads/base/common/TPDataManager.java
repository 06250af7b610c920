// Stand-in for TPDataManager, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tradplus.ads.base.common;

public class TPDataManager {
    public static Object a(com.tradplus.ads.base.common.TPDataManager p0, int p1) { return null;
    }
}
