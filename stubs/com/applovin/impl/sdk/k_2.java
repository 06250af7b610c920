// Stand-in for k_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.sdk;

public class k_2 {
    public static Object i(com.applovin.impl.sdk.k_2 p0) { return null;
    }
    public static Object a(com.applovin.impl.sdk.k_2 p0, com.applovin.sdk.AppLovinSdk.SdkInitializationListener p1) { return null;
    }
}
