// Stand-in for r5, a class of the Yandex Mobile Ads SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.mobile.ads.impl;

public class r5 {
    public static interface a_2 {
        void a();
    }
}
