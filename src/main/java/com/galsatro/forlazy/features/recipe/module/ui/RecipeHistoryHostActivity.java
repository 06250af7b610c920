/*
 * Abstract base for view-binding activities that host a Hilt activity component. The constructor
 * registers a ComponentReadyDispatcher of kind 0, which on the first available context sets
 * injected and passes this activity, as a RecipeHistoryAct, to the component's onHistoryReady. A
 * lazily built component manager serves that call and the view model factory. onCreate fills the
 * saved state handle holder, and onDestroy clears it.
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

public abstract class RecipeHistoryHostActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager fully built on
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ComponentReadyDispatcher sets this before its callback, so the history callback runs at most
     * once per instance.
     */
    public boolean injected = false;

    public RecipeHistoryHostActivity() {
        super();
        final RecipeHistoryHostActivity activity = (RecipeHistoryHostActivity) this;
        ComponentReadyDispatcher listener = new ComponentReadyDispatcher(activity, 0);
        activity.addOnContextAvailableListener(listener);
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The repeat check under the lock ensures only one manager is built when threads
                // race.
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
        return DefaultViewModelFactories.getActivityFactory(this, baseFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        if (app instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are set only while the holder reports itself invalid.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null unless onCreate ran with a GeneratedComponentManager application. onDestroy is not
        // final, so overrides must call this version to release the holder.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
