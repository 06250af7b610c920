/*
 * Base activity that owns a Hilt ActivityComponentManager and ties it to the activity lifecycle.
 * The constructor registers ActivityInjectListener with variant 0, which injects once a context
 * exists. generatedComponent() builds the manager lazily on first use. onCreate takes the
 * SavedStateHandleHolder only when the Application is itself a GeneratedComponentManager, and
 * onDestroy clears it.
 */
package com.galsatro.forlazy.fa.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile so that the unlocked first read in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHandle;
    /**
     * ActivityInjectListener sets this, so injection runs at most once per instance.
     */
    public boolean injected = false;

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHandle = getComponentManager().getSavedStateHandleHolder();
            // Creation extras are supplied only when the holder reports itself invalid.
            if (lifecycleHandle.isInvalid()) {
                lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // lifecycleHandle stays null when the Application is not a GeneratedComponentManager,
        // hence this check.
        if (lifecycleHandle != null) {
            lifecycleHandle.clear();
        }
    }

    public HiltBaseActivity() {
        super();
        // Registered in the constructor so that it is in place before any context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjectListener(this, 0));
    }
}
