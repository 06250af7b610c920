package com.galsatro.forlazy.base.tooler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every method tolerates prefs not being set. Reads return the default, which is 0 for float and
 * long, and writes are dropped without error.
 */
public final class SharedPrefsManager {
    public static final SharedPrefsManager INSTANCE = new SharedPrefsManager();
    public Context context;
    /**
     * Assigned from outside. Until it is set, nothing is read or stored.
     */
    public SharedPreferences prefs;

    public final boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return defaultValue;
        }
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public final Float getFloat(String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return 0.0f;
        }
        return sharedPreferences.getFloat(key, 0.0f);
    }

    public final long getLong(String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getLong(key, 0);
    }

    public final String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return defaultValue;
        }
        return sharedPreferences.getString(key, defaultValue);
    }

    public final void putBoolean2(String key, boolean value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        // commit writes synchronously, so the caller blocks until the write finishes.
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public final void putFloat2(String key, Float value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        // value is unboxed, so a null Float throws NullPointerException.
        sharedPreferences.edit().putFloat(key, value).commit();
    }

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    public final void putLong2(long value, String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public final void putString2(String key, String value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putString(key, value).commit();
    }
}
