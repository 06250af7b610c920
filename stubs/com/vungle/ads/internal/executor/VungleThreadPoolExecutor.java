// Stand-in for VungleThreadPoolExecutor, a class of the Vungle SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    public static Object a(com.vungle.ads.internal.executor.VungleThreadPoolExecutor p0) { return null;
    }
    public static void c(com.vungle.ads.internal.executor.VungleThreadPoolExecutor p0) {
    }
}
