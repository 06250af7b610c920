package com.galsatro.forlazy.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl extends ApiServiceHolder {
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ApplicationCImpl application;
    public final Provider<ActivityRetainedLifecycle> provider;

    /**
     * Every get builds a new RetainedLifecycleImpl. Any reuse has to come from the DoubleCheck
     * wrapped around it.
     */
    public static final class ComponentProvider<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    public ActivityRetainedCImpl(ApplicationCImpl application) {
        this.activityRetainedCImpl = this;
        this.application = application;
        ComponentProvider componentProvider = new ComponentProvider<>();
        // The provider field holds the caching wrapper, not the raw factory.
        this.provider = DoubleCheck.provider(componentProvider);
    }

    @Override
    public ActivityContextHolder activityComponentBuilder() {
        // A new holder on every call, with its activity left unset.
        return new ActivityContextHolder(this.application, this.activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.provider.get();
    }
}
