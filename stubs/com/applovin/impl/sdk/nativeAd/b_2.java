// Stand-in for b_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static Object e(com.applovin.impl.sdk.nativeAd.b_2 p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1) { return null;
    }
}
