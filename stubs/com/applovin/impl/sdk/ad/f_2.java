// Stand-in for com.applovin.impl.sdk.ad.f_2, a class of the AppLovin SDK (which no registry serves) into
// which the shrinker merged small helpers of the app. Only the helper the app's files call is here.
package com.applovin.impl.sdk.ad;

import android.content.SharedPreferences;

public final class f_2 {
    /** Stores the flag under key and applies it. */
    public static void k(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
