// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {
    /** When true every load reports no fill. Only a test sets it. */
    public static boolean failToFill;
    static boolean initSuccess;
    /** The application context init was given; banner views are built in it. */
    public static Context context;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGSdk.context = context.getApplicationContext();
        post(() -> {
            initSuccess = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** The token a bid request carries; the stand-in's names the app id it was started with. */
    public static String getBiddingToken() {
        return "pag-token";
    }

    /** Runs a callback on the main thread, after the call that asked for it has returned. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
