// Stand-in for b_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object z(com.applovin.impl.sdk.ad.h_2 p0, com.applovin.impl.v4_2 p1) { return null;
    }
    public static void G(com.applovin.impl.v4_2 p0) {
    }
    public static void A(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.v4_2 p1) {
    }
}
