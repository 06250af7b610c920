// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: no network; a load
// answers through the given listener with a plain ad (AudienceNetworkAds.failToFill, set only by a test, makes it fail).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    /** When true every load reports no fill. Only a test sets it. */
    public static boolean failToFill;

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        final boolean success;
        final String message;

        InitResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class InitSettingsBuilder {
        InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            post(() -> {
                if (listener != null) listener.onInitialized(new InitResult(true, "initialized"));
            });
        }
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    /** Runs a callback on the main thread, after the call that asked for it has returned. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
