package com.galsatro.forlazy.features.recipe.module.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

public abstract class ComponentHostActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {
    public r7.f_2 savedStateHandleHolder;
    public volatile r7.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentHostActivity() {
        super();
        final ComponentHostActivity activity = (ComponentHostActivity) this;
        com.galsatro.forlazy.features.discover.ui.DiscoverFeatureCallback listener = new com.galsatro.forlazy.features.discover.ui.DiscoverFeatureCallback(activity, 1);
        activity.p(listener);
    }

    /**
     * The volatile field plus the lock make sure the manager is created only once, even with
     * concurrent first callers.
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
        // Holder setup runs only when the application itself implements t7.b_2.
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
        // The holder is null when onCreate skipped setup. Otherwise its stored extras are cleared
        // so they are not kept past destroy.
        r7.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
