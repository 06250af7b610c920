// Stand-in for MaxFullscreenAdImpl, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, String p1) {
    }
    public static void g(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, android.app.Activity p1, android.content.Context p2, com.applovin.impl.h_2 p3) {
    }
    public static class b_2 {
        public static void f(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 p0, com.applovin.impl.t2_2 p1) {
        }
        public static void d(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 p0) {
        }
    }
}
