// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.out;

import android.content.Context;
import java.util.Map;

/** The native handler for a unit won by bid: loads with the bid's token. */
public class MBBidNativeHandler extends MBNativeHandler {
    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        super(properties, context);
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        return MBNativeHandler.getNativeProperties(placementId, unitId);
    }

    public void bidLoad(String token) {
        load();
    }

    public void bidRelease() {
        release();
    }
}
