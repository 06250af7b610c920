/*
 * Abstract view-binding fragment base that routes its context and inflater through Hilt wrappers
 * and builds a per-fragment component on demand. Attaching creates the context wrapper once and
 * rejects a later attach to a different activity. On the first attach the fragment casts the
 * generated component to TrainHomeListener and passes itself in as a
 * TrainHomeWithMultipleFragment. getContext and onGetLayoutInflater both hand out wrapper
 * contexts, and the component manager is built with double-checked locking under componentLock.
 */
package com.galsatro.forlazy.features.train.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.sheet.BindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Fragment base that wraps its context in a Hilt FragmentContextWrapper and reports itself to
 * TrainHomeListener once, on first attach.
 */
public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Built once from the host context and then reused; this class never resets it, so a later
     * attach keeps the first wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds whether Hilt's getContext fix is disabled for the host; when true, getContext returns
     * the wrapper even after the fragment's own context is gone.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltViewBindingFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Example: on the first attach contextWrapper is null and the check passes; a reattach to
        // the same activity passes; a reattach to another activity fails.
        boolean sameActivity = true;
        // sameActivity is false only when a wrapper exists from an earlier attach and findActivity of
        // it is not this activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // checkState fails with this message when sameActivity is false, before any wrapper or
        // injection work is done.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Guarded by injected so that if both onAttach overloads run for one attach, the listener
        // is called only once.
        if (!injected) {
            injected = true;
            TrainHomeListener trainHomeListener = (TrainHomeListener) generatedComponent();
            // Every concrete subclass must be a TrainHomeWithMultipleFragment, or this cast throws
            // on first attach.
            TrainHomeWithMultipleFragment homeWithMultipleFragment = (TrainHomeWithMultipleFragment) this;
            trainHomeListener.onFragmentReady(homeWithMultipleFragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike onAttach(Activity), this overload skips the same-activity check.
        initComponentManager();
        if (!injected) {
            injected = true;
            TrainHomeListener trainHomeListener = (TrainHomeListener) generatedComponent();
            TrainHomeWithMultipleFragment homeWithMultipleFragment = (TrainHomeWithMultipleFragment) this;
            trainHomeListener.onFragmentReady(homeWithMultipleFragment);
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with the fix enabled this returns
        // null, and with it disabled it returns the wrapper kept from attach.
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
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the host context once, on first use
    public final void initComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same host context the wrapper was built from.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call rather than reusing contextWrapper, and
        // cloneInContext leaves the superclass inflater itself unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
