// Stand-in for q_2, a class of the AnyThink SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.anythink.core.common.u;

public class q_2 {
    public static Object b(android.content.Context p0, float p1) { return null;
    }
    public static int a(Object p0, String p1, String p2) { return 0;
    }
}
