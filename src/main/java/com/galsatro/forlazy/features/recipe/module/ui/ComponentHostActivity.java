/*
 * Abstract base for view-binding activities that host a Hilt activity component. A single
 * component manager, built lazily under a lock, backs both generatedComponent and the view model
 * factory. The constructor registers a DiscoverFeatureCallback of kind 1 to run once a context is
 * available. onCreate then takes the saved state handle holder and fills it with creation extras
 * when it is invalid, and onDestroy clears it.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentHostActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked first check in getComponentManager sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentHostActivity() {
        super();
        final ComponentHostActivity activity = (ComponentHostActivity) this;
        com.galsatro.forlazy.features.discover.ui.DiscoverFeatureCallback listener = new com.galsatro.forlazy.features.discover.ui.DiscoverFeatureCallback(activity, 1);
        activity.addOnContextAvailableListener(listener);
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so that two threads which both passed the first
                // check still build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        // Hands the inherited default factory to Hilt's getActivityFactory, whose result becomes
        // this activity's view model factory.
        return DefaultViewModelFactories.getActivityFactory(this, baseFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, so the holder is set up after BaseBindingActivity's own
        // onCreate work.
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // Holder setup runs only when the application itself implements GeneratedComponentManager.
        if (app instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are written only while the holder reports itself invalid, so a holder that is
            // already valid keeps its extras.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a GeneratedComponentManager, since only
        // onCreate's guarded branch assigns it. The clear runs after the superclass teardown.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
