// Stand-in for AndroidPlatform, a class of the Vungle SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.vungle.ads.internal.platform;

public class AndroidPlatform {
    public static Object b(com.vungle.ads.internal.platform.AndroidPlatform p0, com.google.android.gms.appset.AppSetIdInfo p1) { return null;
    }
}
