// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base.util;

import java.util.HashMap;

/** The device data the app lets the SDK collect (true) or forbids it (false), by key; none is set here. */
public class PrivacyDataInfo {
    static final PrivacyDataInfo INSTANCE = new PrivacyDataInfo();
    final HashMap<String, Boolean> deviceParam = new HashMap<>();

    public static PrivacyDataInfo getInstance() {
        return INSTANCE;
    }

    public HashMap<String, Boolean> getPrivacyDeviceParam() {
        return deviceParam;
    }
}
