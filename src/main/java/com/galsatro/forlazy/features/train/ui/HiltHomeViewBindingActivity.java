package com.galsatro.forlazy.features.train.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.galsatro.forlazy.fa.home.ActivityInjectListener;

/**
 * Lazily owns one r7.a_2, and g() is forwarded to it.
 */
public abstract class HiltHomeViewBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {

    public volatile r7.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public r7.f_2 extrasHolder;

    public HiltHomeViewBindingActivity() {
        componentLock = new Object();
        injected = false;
        // Registered in the constructor, before any lifecycle callback.
        addInjectListener(new ActivityInjectListener(this, 3));
    }

    @Override
    public void onDestroy() {
        // Not final here; an override must still call super so the stored extras get cleared.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hand the view-model creation extras to the holder when it asks for them
        if (getApplication() instanceof t7.b_2) {
            // Stays null when the application is not a t7.b_2.
            this.extrasHolder = componentManager().b();
            if (this.extrasHolder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }
}
