// Stand-in for InnerActivity, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tp.adx.sdk.ui;

public class InnerActivity extends android.app.Activity {
    public static int y0;
    public android.view.View z;
    public android.view.View C;
    public android.view.View A;
}
