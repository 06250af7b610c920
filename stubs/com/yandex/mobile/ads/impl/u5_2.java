// Stand-in for u5_2, a class of the Yandex Mobile Ads SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.mobile.ads.impl;

public class u5_2 {
    public static Object c(com.yandex.mobile.ads.impl.u5_2 p0, ym0 p1) { return null;
    }
}
