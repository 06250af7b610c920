// Stand-in for Firebase Remote Config, which no registry serves: nothing is fetched; the config
// holds no value (the app sets no defaults), so every key answers "", and no update ever arrives.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class FirebaseRemoteConfig {
    static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    final List<ConfigUpdateListener> listeners = new ArrayList<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No server: completes at once with false (no fetched values were activated). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    /** "", as the real config answers for a key it holds no value for. */
    public String getString(String key) {
        return "";
    }
}
