/*
 * Abstract view-binding activity base that attaches Hilt's activity component to the lifecycle.
 * onCreate fetches the SavedStateHandleHolder from the lazily created manager and supplies default
 * creation extras if it is invalid. onDestroy, which stays overridable, clears that holder.
 * getDefaultViewModelProviderFactory hands the superclass factory to Hilt's activity factory as
 * its delegate.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.galsatro.forlazy.features.recipe.module.ui.ContextInjectListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lazily owns a single ActivityComponentManager and forwards generatedComponent() to it; ContextInjectListener is attached at
 * construction.
 */
public abstract class HiltRecipeModuleViewBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {

    /**
     * volatile pairs with the lock so the unlocked read in componentManager() never sees a
     * half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public SavedStateHandleHolder extrasHolder;

    public HiltRecipeModuleViewBindingActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextInjectListener(this, 1));
    }

    @Override
    public void onDestroy() {
        // Subclasses overriding onDestroy need to call super, or the holder is left uncleared.
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    // Created lazily, double-checked under componentLock
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                // Checked again while holding the lock, since a competing thread may have assigned
                // the manager in the meantime.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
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
            // Left null unless the application is a GeneratedComponentManager, so onDestroy checks for null first.
            extrasHolder = componentManager().getSavedStateHandleHolder();
            // When isInvalid() is false, the holder already has extras and is left untouched.
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
