// Stand-in for e51, a class of the Yandex Mobile Ads SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.mobile.ads.impl;

public class e51 {
    public static Object b(e51 p0, java.util.ArrayList p1) { return null;
    }
    public static void c(com.yandex.mobile.ads.impl.e51 p0, com.yandex.mobile.ads.impl.p3_2 p1) {
    }
}
