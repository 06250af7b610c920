// Stand-in for UnclosedAdDetector, a class of the Vungle SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static Object c(com.vungle.ads.internal.session.UnclosedAdDetector p0) { return null;
    }
}
