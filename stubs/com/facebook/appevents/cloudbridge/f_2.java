// Stand-in for f_2, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.facebook.appevents.cloudbridge;

public class f_2 {
    public static Object a(Integer p0, java.util.List p1) { return null;
    }
}
