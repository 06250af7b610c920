// Stand-in for h3_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl;

public class h3_2 {
    public static interface a_2 {
        Object a(Object p0);
    }
}
