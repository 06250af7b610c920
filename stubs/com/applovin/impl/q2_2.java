// Stand-in for q2_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl;

public class q2_2 {
    public static Object v(com.applovin.impl.v4_2 p0) { return null;
    }
    public static Object y(com.applovin.impl.v4_2 p0) { return null;
    }
    public static Object t(com.applovin.impl.q2_2 p0, com.applovin.impl.v4_2 p1) { return null;
    }
}
