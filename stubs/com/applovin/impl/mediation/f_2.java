// Stand-in for f_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.mediation;

public class f_2 {
    public static void b(com.applovin.impl.g4_2 p0, com.applovin.mediation.adapter.MaxAdapter.InitializationStatus p1, String p2) {
    }
}
