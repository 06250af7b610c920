// Stand-in for GlobalInner, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tp.adx.sdk.common;

public class GlobalInner {
    public static GlobalInner getInstance() { return new GlobalInner();
    }

    public android.app.Activity getActivity() { return null;
    }
}
