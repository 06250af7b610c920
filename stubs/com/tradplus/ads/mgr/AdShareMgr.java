// Stand-in for AdShareMgr, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tradplus.ads.mgr;

public class AdShareMgr {
    public static void c(com.tradplus.ads.mgr.AdShareMgr p0, android.view.ViewGroup p1) {
    }
    public static void b(com.tradplus.ads.mgr.AdShareMgr p0) {
    }
}
