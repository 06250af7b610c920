// Stand-in for a_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.privacy.cmp;

public class a_2 {
    public static void g(com.applovin.impl.g0_2 p0, com.applovin.impl.privacy.cmp.a_2.a_3 p1, com.applovin.impl.privacy.cmp.a_2 p2, com.google.android.ump.FormError p3) {
    }
    public static class a_3 {
    }
}
