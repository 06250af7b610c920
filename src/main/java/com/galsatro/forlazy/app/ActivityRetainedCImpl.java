package com.galsatro.forlazy.app;

import factory.RetainedLifecycleState;
import providers.CachingSource;
import providers.ValueSource;
import retained.RetainedLifecycle;

public final class ActivityRetainedCImpl extends ApiServiceHolder {
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ApplicationCImpl application;
    public final ValueSource<RetainedLifecycle> provider;

    /**
     * Every get builds a new RetainedLifecycleState. Any reuse has to come from the CachingSource
     * wrapped around it.
     */
    public static final class ComponentProvider<T> implements ValueSource<T> {
        @Override
        public T get() {
            return (T) new RetainedLifecycleState();
        }
    }

    public ActivityRetainedCImpl(ApplicationCImpl application) {
        this.activityRetainedCImpl = this;
        this.application = application;
        ComponentProvider componentProvider = new ComponentProvider<>();
        CachingSource cachingSource = new CachingSource<>();
        // The wrapper starts at the UNSET marker and gets this delegate, and the provider field
        // holds the wrapper, not the raw factory.
        cachingSource.instance = CachingSource.UNSET;
        cachingSource.delegate = componentProvider;
        this.provider = cachingSource;
    }

    @Override
    public ActivityContextHolder createActivityContext() {
        // A new holder on every call, with its activity left unset.
        return new ActivityContextHolder(this.application, this.activityRetainedCImpl);
    }

    @Override
    public RetainedLifecycle getComponentData() {
        return this.provider.get();
    }
}
