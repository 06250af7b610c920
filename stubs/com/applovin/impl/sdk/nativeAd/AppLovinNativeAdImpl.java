// Stand-in for AppLovinNativeAdImpl, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static Object v(Object p0, com.applovin.impl.v4_2 p1) { return null;
    }
    public static Object w(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p0) { return null;
    }
    public static void u(com.applovin.impl.v4_2 p0) {
    }
}
