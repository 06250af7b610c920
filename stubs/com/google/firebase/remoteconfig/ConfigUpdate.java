// Stand-in for Firebase Remote Config, which no registry serves: nothing is fetched; the config
// answers from the defaults the app sets, and no update ever arrives.
package com.google.firebase.remoteconfig;

import java.util.Set;

public class ConfigUpdate {
    final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
