// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tradplus.ads.base.common.TPAdCache;
import java.util.HashMap;
import java.util.Map;

public class TradPlusSdk {
    /** When true every load reports no fill. Only a test sets it. */
    public static boolean failToFill;
    static TradPlusInitListener initListener;
    static final Map<String, Object> settings = new HashMap<>();

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void initSdk(Context context, String appId) {
        post(() -> {
            if (initListener != null) initListener.onInitSuccess();
        });
    }

    public static void setSettingDataParam(Map<String, Object> param) {
        settings.putAll(param);
    }

    public static void clearCache(String adUnitId) {
        TPAdCache.clear(adUnitId);
    }

    /** Runs a callback on the main thread, after the call that asked for it has returned. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
