// Stand-in for the AppsFlyer SDK (attribution; the real SDK contacts AppsFlyer's servers, so it is
// not used here). Nothing is sent: init keeps the conversion listener, start answers the start
// listener and then the conversion listener with this install's conversion data, on the main thread
// after the call returns. While start waits for a customer user id, the answer comes once
// setCustomerIdAndLogSession gives one. The data is organic unless a test sets nonOrganicSource to a
// media source. Logged events are kept in this process.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    static final AppsFlyerLib instance = new AppsFlyerLib();
    /** Only a test sets this: the media source of a non-organic install; null means organic. */
    public static volatile String nonOrganicSource;

    /** The events logged in this process, oldest first. */
    public final List<Event> events = new ArrayList<>();
    boolean waitForCustomerUserId;
    boolean started;
    boolean answered;
    AppsFlyerConversionListener conversionListener;
    AppsFlyerRequestListener requestListener;

    public static final class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setDebugLog(boolean debugLog) {
    }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.conversionListener = listener;
        return this;
    }

    public synchronized void waitForCustomerUserId(boolean wait) {
        this.waitForCustomerUserId = wait;
    }

    public synchronized void setCustomerUserId(String id) {
    }

    public synchronized void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        this.requestListener = listener;
        this.started = true;
        answerWhenReady();
    }

    /** Sets the customer user id and lets a start that waits for it go on. */
    public synchronized void setCustomerIdAndLogSession(String id, Context context) {
        this.waitForCustomerUserId = false;
        answerWhenReady();
    }

    public synchronized void logEvent(Context context, String name, Map<String, Object> values) {
        events.add(new Event(name, values == null ? null : new HashMap<>(values)));
    }

    /** This install's id, made once and kept in the app's preferences. */
    public String getAppsFlyerUID(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    void answerWhenReady() {
        if (!started || waitForCustomerUserId || answered) {
            return;
        }
        answered = true;
        final AppsFlyerRequestListener request = requestListener;
        final AppsFlyerConversionListener conversion = conversionListener;
        final Map<String, Object> data = new HashMap<>();
        String source = nonOrganicSource;
        if (source == null) {
            data.put("af_status", "Organic");
        } else {
            data.put("af_status", "Non-organic");
            data.put("media_source", source);
        }
        data.put("is_first_launch", true);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (request != null) {
                    request.onSuccess();
                }
                if (conversion != null) {
                    conversion.onConversionDataSuccess(data);
                }
            }
        });
    }
}
