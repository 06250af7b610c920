package com.galsatro.forlazy.features.recipe.module.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

/**
 * Registers ComponentReadyDispatcher kind 0, which delivers onHistoryReady once. Subclasses must
 * be RecipeHistoryAct, or that cast throws.
 */
public abstract class RecipeHistoryHostActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {
    public r7.f_2 savedStateHandleHolder;
    public volatile r7.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RecipeHistoryHostActivity() {
        super();
        final RecipeHistoryHostActivity activity = (RecipeHistoryHostActivity) this;
        ComponentReadyDispatcher listener = new ComponentReadyDispatcher(activity, 0);
        activity.p(listener);
    }

    /**
     * Double-checked creation under componentLock yields a single manager, even on concurrent
     * first access.
     */
    public final r7.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new r7.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        return q7.a_2.a(this, baseFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        if (app instanceof t7.b_2) {
            r7.f_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        r7.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
