// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.out;

import android.content.Context;
import com.mbridge.msdk.MBridgeSDK;

/** One full-screen unit: loads a plain ad, shows it, and the user closes it at once. */
public class MBFullScreenHandler {
    final MBridgeIds ids;
    FullScreenListener listener;
    boolean ready;

    public MBFullScreenHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId, null);
    }

    protected void setListener(FullScreenListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int mute) {
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        MBridgeSDK.post(() -> {
            if (MBridgeSDK.failToFill) {
                if (listener != null) listener.onResourceLoadFail(ids, "no fill");
                return;
            }
            ready = true;
            if (listener != null) listener.onResourceLoadSuccess(ids);
        });
    }

    public void show() {
        if (!ready) {
            if (listener != null) listener.onShowFail(ids, "not ready");
            return;
        }
        ready = false;
        MBridgeSDK.post(() -> {
            if (listener == null) return;
            listener.onAdShow(ids);
            listener.onVideoComplete(ids);
            listener.onAdClose(ids);
        });
    }
}
