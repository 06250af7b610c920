// Stand-in for r1_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl;

public class r1_2 {
    public static void n(com.applovin.impl.r1_2 p0, android.view.View p1) {
    }
}
