// Stand-in for Firebase Remote Config, which no registry serves: nothing is fetched; the config
// answers from the defaults the app sets, and no update ever arrives.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    final Map<String, Object> defaults = new HashMap<>();
    final List<ConfigUpdateListener> listeners = new ArrayList<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No server: completes at once with false (no fetched values were activated). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        Object v = defaults.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
