// Stand-in for ImageViewUtils, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static Object c(android.net.Uri p0, android.widget.ImageView p1) { return null;
    }
    public static void e(String p0, com.applovin.impl.sdk.k_2 p1, android.widget.ImageView p2, android.net.Uri p3) {
    }
    public static void f(android.net.Uri p0, android.widget.ImageView p1) {
    }
}
