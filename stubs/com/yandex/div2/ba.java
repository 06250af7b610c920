// Stand-in for ba, a class of the Yandex Mobile Ads SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.div2;

public class ba {
    public ba(int p0) {
    }
    // The shrinker's outlined string start the app's BMI debug line calls: p1, then p0, then p2.
    public static StringBuilder f(int p0, String p1, String p2) {
        return new StringBuilder(p1).append(p0).append(p2);
    }
}
