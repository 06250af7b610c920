// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class ATSDK {
    /** When true every load of this network reports no fill. Only a test sets it. */
    public static boolean failToFill;
    /** Whether the device counts as EU traffic; checkIsEuTraffic answers with it. */
    public static boolean euTraffic;
    static final List<String> forbiddenFirmIds = new ArrayList<>();

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setLocalStrategyAssetPath(Context context, String path) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setForbidNetworkFirmIdList(List<String> ids) {
        forbiddenFirmIds.clear();
        forbiddenFirmIds.addAll(ids);
    }

    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {
        post(() -> callback.onResultCallback(euTraffic));
    }

    public static void showGDPRConsentDialog(Context context, ATGDPRConsentDismissListener listener) {
        post(() -> listener.onDismiss(new ATGDPRConsentDismissListener.ConsentDismissInfo()));
    }

    /** Runs a callback on the main thread, after the call that asked for it has returned. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
