// Stand-in for IntegrationInspectorActivity, a class of the Yandex Mobile Ads SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.mobile.ads.features.debugpanel.ui;

public class IntegrationInspectorActivity {
    public static Object d(com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity p0, android.view.View p1) { return null;
    }
}
