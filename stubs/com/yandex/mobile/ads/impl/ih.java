// Stand-in for ih, a class of the Yandex Mobile Ads SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.mobile.ads.impl;

public class ih {
    public static class a_2 {
        public static void i(com.yandex.mobile.ads.impl.ih.a_2 p0, fb0 p1, wx p2) {
        }
        public static Object e(com.yandex.mobile.ads.impl.ih.a_2 p0, Exception p1) { return null;
        }
        public static void b(com.yandex.mobile.ads.impl.ih.a_2 p0, String p1) {
        }
    }
}
