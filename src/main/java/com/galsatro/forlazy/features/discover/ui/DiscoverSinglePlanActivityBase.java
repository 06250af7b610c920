/*
 * Base activity that connects a view-binding activity to the Dagger Hilt activity component, in
 * the same way as DiscoverListDetailActivityBase but registering an ActivityInjectListener instead
 * of DiscoverFeatureCallback. onCreate pulls the SavedStateHandleHolder from the component manager
 * when the application implements GeneratedComponentManager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory routes the superclass factory through
 * DefaultViewModelFactories.
 */
package com.galsatro.forlazy.features.discover.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.galsatro.forlazy.fa.home.ActivityInjectListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that lazily owns one ActivityComponentManager per instance and forwards generatedComponent() to it.
 */
public abstract class DiscoverSinglePlanActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    /**
     * volatile, so a manager created under the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Starts false in the constructor; no code in this class reads or sets it afterwards.
     */
    public boolean injected;

    public DiscoverSinglePlanActivityBase() {
        this.injected = false;
        // The listener receives this activity and 1, and is called once a context is available.
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        ActivityComponentManager componentManager;
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, so two threads that both saw null create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        componentManager = this.componentManager;
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories, and that result is returned in its place.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SavedStateHandleHolder componentManager;
        super.onCreate(bundle);
        // When the application does not implement GeneratedComponentManager, savedStateHolder stays null and
        // onDestroy skips clearing it.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            componentManager = getComponentManager().getSavedStateHandleHolder();
            // Stored so that onDestroy clears this same holder after super.onDestroy.
            this.savedStateHolder = componentManager;
            if (componentManager.isInvalid()) {
                componentManager = this.savedStateHolder;
                // An invalid holder is given this activity's default ViewModel creation extras.
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
