// Stand-in for AFd1bSDK, a class of the AppsFlyer SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.appsflyer.internal;

public class AFd1bSDK {
    public static void d(com.appsflyer.internal.AFd1bSDK p0, Throwable p1, String p2) {
    }
    public static Object a(com.appsflyer.internal.AFd1bSDK p0) { return null;
    }
}
