/*
 * Abstract view-binding activity base that binds Hilt's activity component into the lifecycle. The
 * constructor registers a TrainBloggerInjectListener for this activity. onCreate asks the lazily
 * made manager for its SavedStateHandleHolder and gives it default view-model creation extras when
 * it is invalid, and onDestroy clears the holder. The default view-model factory comes from Hilt,
 * built over the superclass factory.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that lazily owns one ActivityComponentManager and forwards generatedComponent() to it.
 */
public abstract class HiltViewBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {

    /**
     * volatile, so a manager written under the lock is seen fully initialized by threads that skip
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public SavedStateHandleHolder extrasHolder;

    public HiltViewBindingActivity() {
        componentLock = new Object();
        injected = false;
        // Registered in the constructor so the listener exists before any lifecycle callback can
        // dispatch context availability.
        addOnContextAvailableListener(new TrainBloggerInjectListener(this));
    }

    @Override
    public void onDestroy() {
        // onDestroy is not final; an override has to call super for the holder to be cleared.
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.clear();
        }
    }

    // Created lazily, double-checked under componentLock
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The repeat test under componentLock keeps a waiting thread from replacing a
                // manager that another thread has just stored.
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
            // Reached only when the application is a GeneratedComponentManager; otherwise extrasHolder stays null and
            // onDestroy has nothing to clear.
            this.extrasHolder = componentManager().getSavedStateHandleHolder();
            if (this.extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
