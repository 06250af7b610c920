// Stand-in for ImageLoader, a class of the Vungle SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void b(String url, kotlin.jvm.functions.Function2 callback) {
    }
    public static Object a(String p0, kotlin.jvm.functions.Function1 p1) { return null;
    }
}
