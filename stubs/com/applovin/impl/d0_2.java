// Stand-in for d0_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl;

public class d0_2 {
    public static interface c_2 {
        void a(android.view.View p0);
    }
    public static void i(com.applovin.impl.d0_2 p0) {
    }
}
