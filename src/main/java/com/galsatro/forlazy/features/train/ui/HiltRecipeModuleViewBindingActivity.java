package com.galsatro.forlazy.features.train.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.galsatro.forlazy.features.recipe.module.ui.ContextInjectListener;

/**
 * Lazily owns a single r7.a_2 and forwards g() to it; ContextInjectListener is attached at
 * construction.
 */
public abstract class HiltRecipeModuleViewBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {

    public volatile r7.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public r7.f_2 extrasHolder;

    public HiltRecipeModuleViewBindingActivity() {
        componentLock = new Object();
        injected = false;
        addInjectListener(new ContextInjectListener(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }

    // Created lazily, double-checked under componentLock
    public final r7.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created at most once, even when several threads race through the first null
                    // check.
                    componentManager = new r7.a_2(this);
                }
            }
        }
        return componentManager;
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
            // Left null unless the application is a t7.b_2, so onDestroy checks for null first.
            extrasHolder = componentManager().b();
            if (extrasHolder.a()) {
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }
}
