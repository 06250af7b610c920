// Stand-in for zc2, a class of the Yandex Mobile Ads SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.mobile.ads.impl;

public class zc2 {
    public static class a_2 {
        public static void c(com.yandex.mobile.ads.impl.zc2.a_2 p0, fb0 p1, wx p2) {
        }
        public static void f(com.yandex.mobile.ads.impl.zc2.a_2 p0, String p1) {
        }
    }
}
