/*
 * Abstract view-binding activity base that wires Hilt's activity component into creation and
 * teardown. Construction registers an ActivityInjectListener for this activity. onCreate pulls the
 * SavedStateHandleHolder from the manager, which is built on first use, and seeds an invalid
 * holder with default creation extras; onDestroy clears it. onCreate and onDestroy are left open
 * to subclasses.
 */
package com.galsatro.forlazy.features.train.ui;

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
 * Lazily owns one ActivityComponentManager, and generatedComponent() is forwarded to it.
 */
public abstract class HiltHomeViewBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {

    /**
     * volatile makes a manager published by one thread visible, fully built, to threads doing the
     * unlocked check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public SavedStateHandleHolder extrasHolder;

    public HiltHomeViewBindingActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ActivityInjectListener(this, 3));
    }

    @Override
    public void onDestroy() {
        // A subclass overriding onDestroy must call super.onDestroy(), or the holder set in
        // onCreate is never cleared.
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.clear();
        }
    }

    // Created lazily, double-checked under componentLock
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second test inside the lock stops a thread that waited on componentLock from
                // building another manager after one was already stored.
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
    public void onCreate(Bundle savedInstanceState) {
        // Overrides must call super.onCreate(savedInstanceState) as well, or extrasHolder is never
        // set.
        super.onCreate(savedInstanceState);
        // Hand the view-model creation extras to the holder when it asks for them
        if (getApplication() instanceof GeneratedComponentManager) {
            // Stays null when the application is not a GeneratedComponentManager.
            this.extrasHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives this activity's default view-model creation extras;
            // a valid one keeps its own.
            if (this.extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
