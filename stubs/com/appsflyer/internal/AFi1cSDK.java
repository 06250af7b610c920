// Stand-in for AFi1cSDK, a class of the AppsFlyer SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.appsflyer.internal;

public class AFi1cSDK {
    public static void c(com.appsflyer.internal.AFi1cSDK p0, Runnable p1) {
    }
    public static void a(com.appsflyer.internal.AFi1cSDK p0, com.appsflyer.internal.AFi1lSDK p1, Runnable p2) {
    }
    public static void b() {
    }
    public static void e(com.appsflyer.internal.AFi1cSDK p0, Runnable p1) {
    }
}
