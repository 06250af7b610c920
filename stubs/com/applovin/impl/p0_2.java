// Stand-in for p0_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl;

public class p0_2 {
    public static void c(com.applovin.impl.p0_2 p0, com.applovin.impl.p0_2.b_2 p1) {
    }
    public static interface c_2 {
        void a(com.applovin.impl.p0_2.b_2 p0);
    }
    public static class b_2 {
    }
}
