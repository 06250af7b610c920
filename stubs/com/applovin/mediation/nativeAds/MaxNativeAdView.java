// Stand-in for MaxNativeAdView, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static Object b(com.applovin.mediation.nativeAds.MaxNativeAd p0, android.view.View p1) { return null;
    }
    public static Object c(com.applovin.mediation.nativeAds.MaxNativeAdView p0) { return null;
    }
}
