// Stand-in for d_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.sdk;

public class d_2 {
    public static void b(com.applovin.impl.sdk.d_2 p0, com.applovin.impl.sdk.c_2.a_2 p1) {
    }
}
