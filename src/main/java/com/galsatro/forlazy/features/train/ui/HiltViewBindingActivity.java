package com.galsatro.forlazy.features.train.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

/**
 * Activity base that lazily owns one r7.a_2 and forwards g() to it.
 */
public abstract class HiltViewBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {

    public volatile r7.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public r7.f_2 extrasHolder;

    public HiltViewBindingActivity() {
        componentLock = new Object();
        injected = false;
        // Added in the constructor, so the listener is registered before onCreate runs.
        addInjectListener(new TrainBloggerInjectListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.extrasHolder != null) {
            // Clears the stored extras so the holder no longer refers to this activity's creation
            // extras after destroy.
            this.extrasHolder.a = null;
        }
    }

    // Created lazily, double-checked under componentLock
    public final r7.a_2 componentManager() {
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
            // Reached only when the application is a t7.b_2; otherwise extrasHolder stays null and
            // onDestroy has nothing to clear.
            this.extrasHolder = componentManager().b();
            if (this.extrasHolder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }
}
