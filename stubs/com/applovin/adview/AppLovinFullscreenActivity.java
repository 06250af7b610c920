// Stand-in for AppLovin's full-screen ad activity (the AppLovin SDK, which no registry serves). No
// AppLovin ad is ever shown here, so no such activity is started; dismiss only finishes it.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void b(com.applovin.adview.AppLovinFullscreenActivity p0) {
    }
    public static void c(com.applovin.adview.AppLovinFullscreenActivity p0, Long p1) {
    }
    public void dismiss(String reason) {
        finish();
    }

    // An internal lambda of the SDK that the app's merged dispatcher (ActionRunner) names: inert.
    public static void a(AppLovinFullscreenActivity activity, com.applovin.impl.h2_2 presenter) {
    }
}
