// Stand-in for AppLovin's full-screen ad activity (the AppLovin SDK, which no registry serves). No
// AppLovin ad is ever shown here, so no such activity is started; dismiss only finishes it.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public void dismiss(String reason) {
        finish();
    }
}
