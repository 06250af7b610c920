package com.galsatro.forlazy.fa.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingActivity;
import components.ComponentManager;
import components.ExtrasHolder;
import hilt.GeneratedComponentManager;
import viewbinding.ViewBinding;
import viewmodel.ViewModelFactories;

public abstract class HiltBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements GeneratedComponentManager {

    /**
     * The double-checked locking below needs volatile. Without it, another thread could see the
     * manager reference before its construction is visible.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ExtrasHolder lifecycleHandle;
    public boolean injected = false;

    // Lazily creates the component manager using double-checked locking.
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is created only when the application provides generated components. Otherwise
        // lifecycleHandle stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHandle = getComponentManager().createHolder();
            if (lifecycleHandle.isAvailable()) {
                lifecycleHandle.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (lifecycleHandle != null) {
            // Cleared on destroy so the holder keeps no creation extras from this instance. The
            // null check covers applications that never created a holder.
            lifecycleHandle.extras = null;
        }
    }

    public HiltBaseActivity() {
        super();
        // Registers injection with variant 0, which casts this instance to MainActivity.
        addInjectListener(new ActivityInjectListener(this, 0));
    }
}
