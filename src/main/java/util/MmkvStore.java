/*
 * Lazily opens one MMKV store under a fixed ID and wraps its reads and writes. An empty key or any
 * Throwable gives the read's default (false, 0 or the supplied value) or makes a write a silent
 * no-op. init records the application context and initializes MMKV. getInstance calls init itself
 * while no initialization has succeeded, using whatever appContext holds.
 */
package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MmkvStore {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built store to other
     * threads.
     */
    public static volatile MMKV instance = null;

    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext = null;

    public static final AtomicBoolean initStarted = new AtomicBoolean(false);

    /** The same flag, under the name the mediation layer's initializer reads it by. */
    public static final AtomicBoolean initialized = initStarted;

    public static MMKV getInstance() {
        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    // A failed earlier init is retried here with the stored appContext, which is
                    // null if init was never called.
                    if (!initStarted.get()) {
                        init(appContext);
                    }
                    // If MMKV.mmkvWithID throws, instance stays null and the next call retries.
                    instance = MMKV.mmkvWithID("AEUHJBqU");
                }
            }
        }
        return instance;
    }

    public static boolean getBoolean(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            return getInstance().decodeBool(str);
        } catch (Throwable unused) {
            return false;
        }
    }

    public static int getInt(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return getInstance().decodeInt(str);
        } catch (Throwable unused) {
            return 0;
        }
    }

    /**
     * j is returned for an empty key or a failure, and is passed to MMKV as the value for a
     * missing key.
     */
    public static long getLong(String str, long j) {
        if (TextUtils.isEmpty(str)) {
            return j;
        }
        try {
            return getInstance().decodeLong(str, j);
        } catch (Throwable unused) {
            return j;
        }
    }

    public static String getString(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return str2;
        }
        try {
            return getInstance().decodeString(str, str2);
        } catch (Throwable unused) {
            return str2;
        }
    }

    public static void init(Context context) {
        // compareAndSet lets only the first caller initialize; on failure the flag is cleared, so
        // a later init or getInstance can try again.
        if (initStarted.compareAndSet(false, true)) {
            Context applicationContext = AppInfo.toApplicationContext(context);
            appContext = applicationContext;
            try {
                MMKV.initialize(applicationContext);
            } catch (Throwable unused) {
                initStarted.set(false);
            }
        }
    }

    /** Marks a once-only flag as done: stores true under the key, which getBoolean then reads. */
    public static void removeKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            getInstance().encode(str, true);
        } catch (Throwable unused) {
        }
    }

    public static void putInt(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            getInstance().encode(str, i);
        } catch (Throwable unused) {
        }
    }

    public static void putLong(String str, long j) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            getInstance().encode(str, j);
        } catch (Throwable unused) {
        }
    }

    public static void putString(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            getInstance().encode(str, str2);
        } catch (Throwable unused) {
        }
    }

    /**
     * Deletes the key, whereas removeKey writes true under it.
     */
    public static void removeValue(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            getInstance().remove(str);
        } catch (Throwable unused) {
        }
    }
}
