// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;
import com.mbridge.msdk.MBridgeSDK;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Loads native campaigns for one unit; a registered view reports the impression and its clicks. */
public class MBNativeHandler {
    final Context context;
    NativeListener.NativeAdListener listener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.context = context;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", placementId);
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        MBridgeSDK.post(() -> {
            if (listener == null) return;
            if (MBridgeSDK.failToFill) {
                listener.onAdLoadError("no fill");
            } else {
                listener.onAdLoaded(Collections.singletonList(new Campaign()), 0);
            }
        });
    }

    public void registerView(View view, Campaign campaign) {
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick(campaign);
        });
        if (listener != null) listener.onLoggingImpression(1);
    }

    public void release() {
        listener = null;
    }
}
