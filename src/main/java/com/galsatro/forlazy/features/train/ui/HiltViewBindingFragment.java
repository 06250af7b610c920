package com.galsatro.forlazy.features.train.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.sheet.BindingFragment;

/**
 * Fragment base that wraps its context in r7.g_2 and reports itself to TrainHomeListener once, on
 * first attach.
 */
public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends BindingFragment<VB> implements t7.b_2 {

    public r7.g_2 contextWrapper;
    public boolean disableGetContext;
    public volatile r7.e_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltViewBindingFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // sameActivity is false only when a wrapper exists from an earlier attach and r7.e_2.b of
        // it is not this activity.
        if (contextWrapper != null && r7.e_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        A3.a_2.h(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // injected limits onFragmentReady to one call even if both onAttach overloads run.
        if (!injected) {
            injected = true;
            TrainHomeListener trainHomeListener = (TrainHomeListener) g();
            // This cast throws ClassCastException for any subclass other than
            // TrainHomeWithMultipleFragment, so this base serves only that fragment.
            TrainHomeWithMultipleFragment homeWithMultipleFragment = (TrainHomeWithMultipleFragment) this;
            trainHomeListener.onFragmentReady(homeWithMultipleFragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            TrainHomeListener trainHomeListener = (TrainHomeListener) g();
            TrainHomeWithMultipleFragment homeWithMultipleFragment = (TrainHomeWithMultipleFragment) this;
            trainHomeListener.onFragmentReady(homeWithMultipleFragment);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless disableGetContext is set; otherwise it returns the
        // wrapper, never the raw host context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initComponentManager();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        q7.a_2.c_2 factories = ((q7.a_2.b_2) O2.b_2.q(q7.a_2.b_2.class, this)).a();
        F7.c_2 builder = factories.b;
        com.google.common.collect.E0_2 keys = factories.a;
        return new q7.b_2(keys, defaultFactory, builder);
    }

    @Override
    public final Object g() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new r7.e_2(this);
                }
            }
        }
        return componentManager.g();
    }

    // Wraps the host context once, on first use
    public final void initComponentManager() {
        // Built once; later calls keep the first wrapper even if super.getContext() changes.
        if (contextWrapper == null) {
            contextWrapper = new r7.g_2(super.getContext(), this);
            disableGetContext = o7.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapped inflater's context, not the plain host
        // one.
        return inflater.cloneInContext(new r7.g_2(inflater, this));
    }
}
