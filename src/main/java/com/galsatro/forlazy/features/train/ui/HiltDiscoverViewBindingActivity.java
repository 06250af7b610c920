package com.galsatro.forlazy.features.train.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.galsatro.forlazy.features.discover.ui.DiscoverFeatureCallback;

/**
 * Lazily owns one r7.a_2 and forwards g() to it; a DiscoverFeatureCallback is registered at
 * construction.
 */
public abstract class HiltDiscoverViewBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {

    public volatile r7.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public r7.f_2 extrasHolder;

    public HiltDiscoverViewBindingActivity() {
        componentLock = new Object();
        injected = false;
        // Registered in the constructor, before any lifecycle callback can run.
        addInjectListener(new DiscoverFeatureCallback(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.a = null;
        }
    }

    // Created lazily, double-checked under componentLock
    public final r7.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Built at most once; the volatile write lets callers that skip the lock see
                    // the finished instance.
                    this.componentManager = new r7.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object g() {
        return componentManager().g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return q7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hand the view-model creation extras to the holder when it asks for them
        if (getApplication() instanceof t7.b_2) {
            // Left null when the application is not a t7.b_2, which is why onDestroy checks for
            // null.
            this.extrasHolder = componentManager().b();
            if (this.extrasHolder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }
}
