// Stand-in for ov0, a class of the Yandex Mobile Ads SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.mobile.ads.impl;

public class ov0 {
    public static class a_2 {
        public static void c(com.yandex.mobile.ads.impl.ov0.a_2 p0, com.yandex.mobile.ads.impl.ov0 p1, com.yandex.mobile.ads.impl.wq0 p2, com.yandex.mobile.ads.impl.dv0 p3) {
        }
    }
}
