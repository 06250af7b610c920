// Stand-in for h2_2, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.impl;

public class h2_2 {
    public static void a(com.applovin.impl.h2_2 p0, android.content.Context p1) {
    }
}
