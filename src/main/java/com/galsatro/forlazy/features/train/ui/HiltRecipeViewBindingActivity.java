package com.galsatro.forlazy.features.train.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.galsatro.forlazy.features.recipe.module.ui.ComponentReadyDispatcher;

/**
 * Lazily owns a single r7.a_2 and forwards g() to it; ComponentReadyDispatcher is attached at
 * construction.
 */
public abstract class HiltRecipeViewBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {

    public volatile r7.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public r7.f_2 extrasHolder;

    public HiltRecipeViewBindingActivity() {
        componentLock = new Object();
        injected = false;
        addInjectListener(new ComponentReadyDispatcher(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.a = null;
        }
    }

    // Created lazily, double-checked under componentLock
    public final r7.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Built at most once; the volatile write lets lock-free readers see the
                    // finished instance.
                    this.componentManager = new r7.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object g() {
        return componentManager().g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return q7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hand the view-model creation extras to the holder when it asks for them
        if (getApplication() instanceof t7.b_2) {
            // Set only when the application is a t7.b_2; extras are handed over only if the holder
            // reports true.
            this.extrasHolder = componentManager().b();
            if (this.extrasHolder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }
}
