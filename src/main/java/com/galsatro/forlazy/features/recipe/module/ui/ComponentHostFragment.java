/*
 * Abstract base extending BaseBindingActivity for view-binding screens that host a Hilt activity
 * component. One component manager, built lazily under a lock, backs generatedComponent and the
 * view model factory. The constructor registers an ActivityInjectListener of kind 2 for when a
 * context becomes available. onCreate fills the saved state handle holder with creation extras
 * when it is invalid, and onDestroy releases it.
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

public abstract class ComponentHostFragment<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked first check below sees a manager fully published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentHostFragment() {
        super();
        final ComponentHostFragment activity = (ComponentHostFragment) this;
        com.galsatro.forlazy.fa.home.ActivityInjectListener listener = new com.galsatro.forlazy.fa.home.ActivityInjectListener(activity, 2);
        activity.addOnContextAvailableListener(listener);
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check under the lock keeps racing threads from building two managers.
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
        // Hilt's getActivityFactory wraps the inherited factory and supplies this activity's view
        // models.
        return DefaultViewModelFactories.getActivityFactory(this, baseFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Not final, so subclasses may override onCreate, but they must call this version for the
        // holder to be set up.
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        if (app instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are set only while the holder reports itself invalid, so an already valid
            // holder is left untouched.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager. Otherwise the held extras are released here.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
