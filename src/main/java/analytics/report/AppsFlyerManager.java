/*
 * Starts the AppsFlyer SDK and reports how that start went, then sends two follow-up events. init2
 * reads the dev key from ReportConfig or MMKV and registers a conversion listener and a start
 * listener. It then either starts the SDK right away with the customer user id from
 * LazyStringCache, or starts in waiting mode and hands CustomerIdCallback to that cache. Every
 * success path sets conversionReady and calls trackEvents, which logs SIGN_UP once and
 * DAY2_RETENTION on the next local day; volatile flags and AtomicBoolean guards keep concurrent
 * callbacks from sending twice. logStartEvent sends "af_start" status payloads through EventSender
 * and keeps its start counts in MMKV.
 */
package analytics.report;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.cache.lazy.LazyStringCache;
import app.stats.EventSender;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.google.gson.JsonObject;
import com.galsatro.forlazy.app.AttributionDataHandler;
import util.AppInfo;
import util.MmkvStore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppsFlyerManager {
    /**
     * Cached AppsFlyer UID; SignedPayloadBuilder.buildPayload fills it on first use and reads it
     * afterwards.
     */
    public static String appsFlyerUid;
    public static final String userIdKey = "GUID".toLowerCase(Locale.ENGLISH);
    /**
     * Set by any success path, whether that is the conversion callback, the start listener or an
     * immediate start; trackEvents returns at once while this is false.
     */
    public static volatile boolean conversionReady;
    /**
     * Optional receiver of the raw conversion map; anything it throws is swallowed, so the success
     * logging that follows still runs.
     */
    public static volatile AttributionDataHandler conversionHandler;
    /**
     * In-memory marks that an event is done, plus CAS guards so only one thread at a time tries to
     * send each event.
     */
    public static volatile boolean signUpSent = false;
    public static volatile boolean retentionSent = false;
    public static final AtomicBoolean signUpInProgress = new AtomicBoolean(false);
    public static final AtomicBoolean retentionInProgress = new AtomicBoolean(false);
    public static final boolean loggingEnabled = true;
    /**
     * Each of these three flags limits its status report to one per process.
     */
    public static boolean keyEmptyLogged;
    public static volatile boolean successLogged;
    public static volatile boolean failureLogged;
    /**
     * Set only after start has been requested, so a failed key check leaves it false and a later
     * init2 call retries.
     */
    public static volatile boolean initialized;

    public static void init2(final Context context2) {
        if (context2 != null) {
            if (!ReportManager.optedOut) {
                if (!initialized) {
                    ReportConfig cfg = ReportConfig.instance;
                    String afKey = cfg.afKey;
                    // A null field means "not loaded yet". The MMKV value, even an empty one, is
                    // cached in the config, so the store is read once per process.
                    if (afKey == null) {
                        afKey = MmkvStore.getString("B0m0dt7pQ", "");
                        cfg.afKey = afKey;
                    }
                    if (TextUtils.isEmpty(afKey)) {
                        if (!keyEmptyLogged) {
                            keyEmptyLogged = true;
                            if (loggingEnabled) {
                                logStartEvent("key-empty", null);
                            }
                        }
                        // Toast.makeText throws on a thread without a Looper; both branches return
                        // before initialized is set, so the next call tries again.
                        try {
                            Toast.makeText(context2, "AF-Key IS EMPTY!", Toast.LENGTH_LONG).show();
                            return;
                        } catch (Throwable ignored) {
                            return;
                        }
                    }
                    // The listeners below keep this application context, so they never hold on to
                    // a caller's Activity.
                    final Context appContext = AppInfo.toApplicationContext(context2);
                    AppsFlyerLib.getInstance().setDebugLog(false);
                    AppsFlyerLib.getInstance().init(afKey, new AppsFlyerConversionListener() {
                        @Override
                        public void onConversionDataSuccess(Map<String, Object> map) {
                            // The conversion data and the start listener can arrive in either
                            // order; both call trackEvents and rely on its flags to avoid
                            // duplicate events.
                            if (!conversionReady) conversionReady = true;
                            trackEvents(appContext);
                            try {
                                AttributionDataHandler handler = conversionHandler;
                                if (handler != null) handler.handleConversionData(map);
                            } catch (Throwable ignored) {
                            }
                            if (loggingEnabled && !successLogged) {
                                successLogged = true;
                                // The success status is sent only when the stored "af_result"
                                // boolean is not set.
                                if (!MmkvStore.getBoolean("af_result")) {
                                    MmkvStore.removeKey("af_result");
                                    if (loggingEnabled) {
                                        logStartEvent("success", null);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onConversionDataFail(String error) {
                            if (!failureLogged) {
                                failureLogged = true;
                                logStartEvent("failure", error);
                            }
                        }

                        @Override
                        public void onAppOpenAttribution(Map<String, String> map) {
                        }

                        @Override
                        public void onAttributionFailure(String error) {
                        }
                    }, appContext);
                    AppsFlyerRequestListener requestListener = new AppsFlyerRequestListener() {
                        @Override
                        public void onSuccess() {
                            if (!conversionReady) conversionReady = true;
                            trackEvents(appContext);
                        }

                        @Override
                        public void onError(int code, @NonNull String error) {
                            // Errors with code 10 are not reported. Any other code reports one
                            // failure per process, shared with onConversionDataFail through
                            // failureLogged.
                            if (10 != code) {
                                if (!failureLogged) {
                                    failureLogged = true;
                                    logStartEvent("failure", error);
                                }
                            }
                        }
                    };
                    LazyStringCache appIdProvider = LazyStringCache.INSTANCE;
                    String resolvedAppId = appIdProvider.loadValue();
                    // With a customer id already known, the SDK starts without waiting, and
                    // trackEvents runs now rather than waiting for a callback.
                    if (!TextUtils.isEmpty(resolvedAppId)) {
                        AppsFlyerLib.getInstance().waitForCustomerUserId(false);
                        AppsFlyerLib.getInstance().setCustomerUserId(resolvedAppId);
                        AppsFlyerLib.getInstance().start(appContext, afKey, requestListener);
                        if (!conversionReady) conversionReady = true;
                        trackEvents(appContext);
                        if (loggingEnabled) {
                            logStartEvent("start", null);
                        }
                    } else {
                        // With no id yet, the SDK is told to wait for a customer user id before
                        // sending its launch, and start-wait is reported instead of start.
                        AppsFlyerLib.getInstance().waitForCustomerUserId(true);
                        AppsFlyerLib.getInstance().start(appContext, afKey, requestListener);
                        if (loggingEnabled) {
                            logStartEvent("start-wait", null);
                        }
                        appIdProvider.init(appContext, new CustomerIdCallback(context2));
                    }
                    initialized = true;
                }
            }
        }
    }

    // "start" and "start-wait" are reported only on their first call; other results carry the combined start count.
    public static void logStartEvent(String message, String errorDetail) {
        if (loggingEnabled) {
            try {
                int counter;
                boolean isFirstDispatch;
                if ("start".equals(message)) {
                    // Worked example: the first "start" reads 0, stores 1 and sends without a
                    // count; a second "start" reads 1, stores 2 and returns without sending.
                    int sent = MmkvStore.getInt("HIPOlFiq");
                    counter = sent + 1;
                    MmkvStore.putInt("HIPOlFiq", counter);
                    if (sent > 0) return;
                    isFirstDispatch = true;
                } else if ("start-wait".equals(message)) {
                    int waiting = MmkvStore.getInt("oExEC4Mw");
                    counter = waiting + 1;
                    MmkvStore.putInt("oExEC4Mw", counter);
                    if (waiting > 0) return;
                    isFirstDispatch = true;
                } else {
                    // Other results carry the sum of both counters, e.g. after 2 starts and 1
                    // start-wait a "success" payload gets start=3.
                    int sentCount = MmkvStore.getInt("HIPOlFiq");
                    int waitCount = MmkvStore.getInt("oExEC4Mw");
                    counter = sentCount + waitCount;
                    isFirstDispatch = false;
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("vo9a", "af_start");
                payload.addProperty("hp8t", message);
                if (!TextUtils.isEmpty(errorDetail)) {
                    payload.addProperty("error", errorDetail);
                }
                if (!isFirstDispatch) {
                    payload.addProperty("start", counter);
                }
                EventSender sender = EventSender.instance;
                sender.send(null, payload, 0L, false);
            } catch (Throwable t) {
                // Any failure in the store or the sender is printed and never rethrown, so SDK
                // callback threads are not affected.
                t.printStackTrace();
            }
        }
    }

    // Sends the one-time sign-up event, then the retention event when the next local calendar day is reached.
    public static void trackEvents(Context context) {
        if (context == null) return;
        if (ReportManager.optedOut) return;
        if (!conversionReady) return;
        Random random = AppUtils.random;
        LazyStringCache provider = LazyStringCache.INSTANCE;
        String resolved = provider.loadValue();
        // Both events carry the customer id, so nothing is sent until it loads; a later call
        // retries.
        if (TextUtils.isEmpty(resolved)) return;

        if (!signUpSent) {
            // A stored true under this key marks sign-up as already done for this process.
            if (MmkvStore.getBoolean("Mwppvp2w")) {
                signUpSent = true;
            }
        }

        // compareAndSet lets one thread in while the others skip instead of waiting; finally
        // releases the guard even on failure, so a later call can retry.
        if (!signUpSent && signUpInProgress.compareAndSet(false, true)) {
            try {
                Context appCtx = AppInfo.toApplicationContext(context);
                Map<String, Object> data = new HashMap<>();
                data.put("deviceid", provider.loadValue());
                data.put(userIdKey, provider.loadValue());
                data.put("version", AppInfo.getVersionCode(appCtx));
                AppsFlyerLib.getInstance().logEvent(context, "SIGN_UP", data);
                long now = System.currentTimeMillis();
                // The sign-up time is the base the retention check below counts days from.
                MmkvStore.putLong("FEWxsA2x", now);
                MmkvStore.removeKey("Mwppvp2w");
                signUpSent = true;
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                signUpInProgress.set(false);
            }
        }

        if (conversionReady) {
            if (!retentionSent) {
                if (MmkvStore.getBoolean("nfszzH7k")) {
                    retentionSent = true;
                }
            }

            if (!retentionSent && retentionInProgress.compareAndSet(false, true)) {
                try {
                    long signupTs = MmkvStore.getLong("FEWxsA2x", 0L);
                    long now = System.currentTimeMillis();
                    long offset = TimeZone.getDefault().getRawOffset();
                    // Day numbers follow local midnights using the raw offset, without DST.
                    // Example with offset 28,800,000: signupTs 86,000,000 gives day 1, and now
                    // 172,800,000 gives day 2, so the difference is 1 and the event is sent.
                    long signupDays = (signupTs + offset) / (24L * 60L * 60L * 1000L);
                    long currentDays = (now + offset) / (24L * 60L * 60L * 1000L);
                    // Only exactly one day later counts. On the same day, or two or more days
                    // later, nothing is sent and retentionSent stays false. A missing timestamp
                    // reads as 0, which puts the difference far above 1.
                    if (currentDays - signupDays == 1L) {
                        AppsFlyerLib instance = AppsFlyerLib.getInstance();
                        Map<String, Object> retentionMap = new HashMap<>();
                        retentionMap.put("deviceid", provider.loadValue());
                        retentionMap.put(userIdKey, provider.loadValue());
                        instance.logEvent(context, "DAY2_RETENTION", retentionMap);
                        MmkvStore.removeKey("nfszzH7k");
                        retentionSent = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    retentionInProgress.set(false);
                }
            }
        }
    }
}
