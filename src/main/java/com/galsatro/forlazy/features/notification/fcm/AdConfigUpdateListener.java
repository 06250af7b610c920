package com.galsatro.forlazy.features.notification.fcm;

import com.galsatro.forlazy.myads.mgr.AdShowManager;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Applies remote gap-config updates to the shared AdShowManager. onError does nothing, so only
 * onUpdate has any effect.
 */
public final class AdConfigUpdateListener implements ConfigUpdateListener {
    public final FirebaseRemoteConfig source;

    public AdConfigUpdateListener(FirebaseRemoteConfig source) {
        this.source = source;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
    }

    @Override
    public final void onUpdate(ConfigUpdate update) {
        // The update is fetched, not active: once activated, the new value ("gapConfig", as the
        // server's config names it) is stored on the manager before parseGapConfig is called.
        this.source.activate().addOnCompleteListener(task -> {
            AdShowManager.Companion.getInstance().setGapConfig(this.source.getString("gapConfig"));
            AdShowManager.Companion.getInstance().parseGapConfig();
        });
    }
}
