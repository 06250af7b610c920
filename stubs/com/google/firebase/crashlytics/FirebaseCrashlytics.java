// Stand-in for Firebase Crashlytics, which no registry serves: logs and recorded exceptions go to the
// device log (nothing is sent).
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("Crashlytics", message);
    }

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "recorded", throwable);
    }
}
