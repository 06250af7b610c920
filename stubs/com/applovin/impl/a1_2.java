// Stand-in for a1_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl;

public class a1_2 {
    public static void c(com.applovin.impl.a1_2 p0, com.applovin.impl.sdk.ad.b_2 p1, n.p_2 p2) {
    }
}
