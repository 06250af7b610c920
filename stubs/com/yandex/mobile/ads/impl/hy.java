// Stand-in for hy, a class of the Yandex Mobile Ads SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.mobile.ads.impl;

public class hy {
    public static Object M(com.yandex.mobile.ads.impl.zc.a_2 p0, Exception p1, zc p2) { return null;
    }
    public static Object f(com.yandex.mobile.ads.impl.zc.a_2 p0, s42 p1, zc p2) { return null;
    }
    public static Object o(com.yandex.mobile.ads.impl.zc.a_2 p0, ev0 p1, zc p2) { return null;
    }
    public static Object u(com.yandex.mobile.ads.impl.zc.a_2 p0, cg1 p1, zc p2) { return null;
    }
    public static Object H(com.yandex.mobile.ads.impl.zc.a_2 p0, String p1, zc p2) { return null;
    }
}
