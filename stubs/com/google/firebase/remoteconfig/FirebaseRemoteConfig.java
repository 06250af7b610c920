// Stand-in for Firebase Remote Config, which no registry serves: nothing is fetched; the config
// answers from its activated values, then the defaults the app sets. An update arrives only when a
// test hands one in (receiveUpdate): its values are fetched, and count once activated.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    final List<ConfigUpdateListener> listeners = new ArrayList<>();
    final Map<String, Object> defaults = new HashMap<>();
    final Map<String, Object> fetched = new HashMap<>();
    final Map<String, Object> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No server: activates what was fetched; true when that was anything. */
    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    /** The fetched values become the ones the config answers with; true when there were any. */
    public Task<Boolean> activate() {
        boolean any = !fetched.isEmpty();
        active.putAll(fetched);
        fetched.clear();
        return Tasks.forResult(any);
    }

    /** A real-time update as the server pushes it (only a test hands one in): fetched, not yet active. */
    public void receiveUpdate(Map<String, Object> values) {
        fetched.putAll(values);
        for (ConfigUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(new ConfigUpdate());
        }
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    /** Keeps the in-app defaults that the config answers from. */
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /** The key's activated value or default, or "" (as the real config answers for a key it doesn't hold). */
    public String getString(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
