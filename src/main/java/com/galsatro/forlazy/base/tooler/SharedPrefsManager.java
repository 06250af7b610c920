/*
 * Static get and put helpers over a SharedPreferences held in a public field that other code
 * assigns. Until it is set, every read returns its default and every write is silently dropped.
 * Each put opens a fresh editor and commits one key.
 */
package com.galsatro.forlazy.base.tooler;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsManager {
    public static final SharedPrefsManager INSTANCE = new SharedPrefsManager();
    public static Context context;
    /**
     * Null until assigned elsewhere; each method copies it into a local before the null check and
     * uses only that copy.
     */
    public static SharedPreferences prefs;

    public static final boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return defaultValue;
        }
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Float and long reads take no default from the caller: a missing key or unset prefs gives 0.
     */
    public static final Float getFloat(String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return 0.0f;
        }
        return sharedPreferences.getFloat(key, 0.0f);
    }

    public static final long getLong(String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getLong(key, 0);
    }

    public static final String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return defaultValue;
        }
        return sharedPreferences.getString(key, defaultValue);
    }

    public static final void putBoolean2(String key, boolean value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        // commit writes synchronously and returns a success flag, which is ignored here.
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static final void putFloat(String key, Float value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        // The Float parameter is unboxed for putFloat, so a null value throws
        // NullPointerException.
        sharedPreferences.edit().putFloat(key, value).commit();
    }

    /**
     * The parameter order here is value before key, unlike the other puts.
     */
    public static final void putLong2(long value, String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public static final void putString2(String key, String value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putString(key, value).commit();
    }
}
