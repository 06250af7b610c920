package com.galsatro.forlazy.features.recipe.module.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

public abstract class ComponentHostFragment<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {
    public r7.f_2 savedStateHandleHolder;
    public volatile r7.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentHostFragment() {
        super();
        final ComponentHostFragment activity = (ComponentHostFragment) this;
        com.galsatro.forlazy.fa.home.ActivityInjectListener listener = new com.galsatro.forlazy.fa.home.ActivityInjectListener(activity, 2);
        activity.p(listener);
    }

    /**
     * The volatile field and the double check under componentLock create exactly one manager per
     * instance.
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
    public void onCreate(Bundle savedInstanceState) {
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
    public final void onDestroy() {
        super.onDestroy();
        // Null when the application is not a t7.b_2. Otherwise the held extras are released here.
        r7.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
