// Stand-in for NativeAd, a class of the Vungle SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.vungle.ads;

public class NativeAd {
    public static Object b(com.vungle.ads.NativeAd p0, android.view.View p1) { return null;
    }
    public static Object a(com.vungle.ads.NativeAd p0, android.view.View p1) { return null;
    }
}
