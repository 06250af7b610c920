// Stand-in for a_2, a class of the AnyThink SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.anythink.core.common.r.a;

public class a_2 {
    public static void c(com.anythink.core.common.r.a.a_2 p0, String p1) {
    }
}
