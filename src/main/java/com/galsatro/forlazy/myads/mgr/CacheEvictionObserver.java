package com.galsatro.forlazy.myads.mgr;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties one AdCache entry to a lifecycle. When the owner is destroyed, it removes the entry under
 * its key and unregisters itself.
 */
public final class CacheEvictionObserver implements DefaultLifecycleObserver {

    public final String key;

    public CacheEvictionObserver(String key) {
        this.key = key;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        AdCache.cache.remove(this.key);
        owner.getLifecycle().removeObserver(this);
    }
}
