// Stand-in for Google Mobile Ads (AdMob), which no registry serves: no network; a load answers through
// the given callback with a plain ad (MobileAds.failToFill, set only by a test, makes it fail).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** When true every load reports no fill. Only a test sets it. */
    public static boolean failToFill;

    public static void initialize(Context context) {
    }

    public static void setAppMuted(boolean muted) {
    }

    /** Runs a callback on the main thread, after the call that asked for it has returned. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The answer to a load: the error the next load gets, or null when it fills. */
    public static LoadAdError nextLoadError() {
        return failToFill ? new LoadAdError(3, "No fill.", "com.google.android.gms.ads") : null;
    }
}
