// Stand-in for b_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void e(com.applovin.impl.sdk.network.b_2 p0, com.applovin.impl.sdk.network.d_2 p1, com.applovin.sdk.AppLovinPostbackListener p2) {
    }
}
