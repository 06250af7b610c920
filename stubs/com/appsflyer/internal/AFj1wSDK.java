// Stand-in for AFj1wSDK, a class of the AppsFlyer SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.appsflyer.internal;

public class AFj1wSDK {
    public static void a(com.appsflyer.internal.AFj1wSDK p0, android.hardware.SensorEvent p1) {
    }
}
