/*
 * Abstract view-binding activity base that connects Hilt's per-activity component to the activity
 * lifecycle. The constructor adds a context-available listener. onCreate takes the
 * SavedStateHandleHolder from the manager and gives it default creation extras when it reports
 * invalid, and onDestroy clears that holder. The default view-model factory is Hilt's activity
 * factory wrapped around the superclass one. Reach the manager through componentManager(), because
 * the public field stays null until the first call.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.galsatro.forlazy.features.discover.ui.DiscoverFeatureCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lazily owns one ActivityComponentManager and forwards generatedComponent() to it; a DiscoverFeatureCallback is registered at
 * construction.
 */
public abstract class HiltDiscoverViewBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {

    /**
     * volatile, so a thread that sees the field non-null in the unlocked first check also sees a
     * fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * final, so every caller synchronizes on the same monitor.
     */
    public final Object componentLock;
    public boolean injected;
    public SavedStateHandleHolder extrasHolder;

    public HiltDiscoverViewBindingActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new DiscoverFeatureCallback(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.clear();
        }
    }

    // Created lazily, double-checked under componentLock
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock because another thread may have created the manager
                // while this one waited; without it a second manager could replace the first.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hand the view-model creation extras to the holder when it asks for them
        if (getApplication() instanceof GeneratedComponentManager) {
            // Left null when the application is not a GeneratedComponentManager, which is why onDestroy checks for
            // null.
            this.extrasHolder = componentManager().getSavedStateHandleHolder();
            // A holder that is not invalid keeps whatever extras it already has.
            if (this.extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
