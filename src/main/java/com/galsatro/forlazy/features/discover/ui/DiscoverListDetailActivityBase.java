package com.galsatro.forlazy.features.discover.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

/**
 * Activity base that lazily owns one r7.a_2 per instance and forwards g() to it.
 */
public abstract class DiscoverListDetailActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {
    public volatile r7.a_2 componentManager;
    public final Object componentLock = new Object();
    public r7.f_2 savedStateHolder;
    public boolean injected;

    public DiscoverListDetailActivityBase() {
        // Starts false so the callback registered next does its work on its first run.
        this.injected = false;
        p(new DiscoverFeatureCallback(this, 0));
    }

    public final r7.a_2 getComponentManager() {
        r7.a_2 componentManager;
        // Double-checked locking: the volatile field lets the common path skip the lock. The
        // second check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new r7.a_2(this);
                }
            }
        }
        componentManager = this.componentManager;
        return componentManager;
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to q7.a_2.a, and that result is returned in its place.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return q7.a_2.a(this, factory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        r7.f_2 componentManager;
        super.onCreate(bundle);
        // When the application does not implement t7.b_2, savedStateHolder stays null and
        // onDestroy skips clearing it.
        if ((getApplication() instanceof t7.b_2)) {
            componentManager = getComponentManager().b();
            this.savedStateHolder = componentManager;
            if (componentManager.a()) {
                componentManager = this.savedStateHolder;
                componentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        r7.f_2 savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            // Clearing the extras on destroy stops the holder from referencing this activity's
            // creation extras afterward.
            savedStateHolder.a = null;
        }
    }
}
