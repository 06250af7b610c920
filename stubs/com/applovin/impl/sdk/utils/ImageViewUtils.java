// Stand-in for ImageViewUtils, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static Object c(android.net.Uri p0, android.widget.ImageView p1) { return null;
    }
}
