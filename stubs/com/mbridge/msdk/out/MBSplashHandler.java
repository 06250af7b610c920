// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.out;

import android.view.ViewGroup;
import android.widget.TextView;
import com.mbridge.msdk.MBridgeSDK;

/** A splash unit: preloads a plain ad; shown into a container, then dismissed. */
public class MBSplashHandler {
    final MBridgeIds ids;
    MBSplashLoadListener loadListener;
    MBSplashShowListener showListener;
    boolean ready;

    public MBSplashHandler(String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId, null);
    }

    public void setLoadTimeOut(long seconds) {
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void preLoad() {
        MBridgeSDK.post(() -> {
            if (MBridgeSDK.failToFill) {
                if (loadListener != null) loadListener.onLoadFailed(ids, "no fill", 1);
                return;
            }
            ready = true;
            if (loadListener != null) loadListener.onLoadSuccessed(ids, 1);
        });
    }

    public void preLoadByToken(String token) {
        preLoad();
    }

    public void show(ViewGroup container) {
        if (!ready) {
            if (showListener != null) showListener.onShowFailed(ids, "not ready");
            return;
        }
        ready = false;
        TextView ad = new TextView(container.getContext());
        ad.setText("Ad");
        container.addView(ad);
        MBridgeSDK.post(() -> {
            if (showListener == null) return;
            showListener.onShowSuccessed(ids);
            showListener.onDismiss(ids, 1);
        });
    }

    public void onDestroy() {
        loadListener = null;
        showListener = null;
    }
}
