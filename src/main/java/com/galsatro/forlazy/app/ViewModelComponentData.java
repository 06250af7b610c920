/*
 * ActivityCImpl.fragmentComponentBuilder creates one of these per call; fragment(...) returns the
 * same builder, so the call can be chained straight into build.
 */
package com.galsatro.forlazy.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component of one fragment from the application, retained and activity components.
 */
public final class ViewModelComponentData implements FragmentComponentBuilder {
    public final ApplicationCImpl application;
    public final ActivityRetainedCImpl activityRetained;
    public final ActivityCImpl activityComponent;
    /**
     * The only field that changes after construction; each call to fragment(...) overwrites it.
     */
    public Fragment fragment;

    public ViewModelComponentData(ApplicationCImpl application, ActivityRetainedCImpl activityRetained, ActivityCImpl activityCImpl) {
        this.application = application;
        this.activityRetained = activityRetained;
        this.activityComponent = activityCImpl;
    }

    @Override
    public ViewModelComponentData fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Each build makes a new FragmentCImpl, so two calls give two separate components, each
        // with its own activity provider.
        return new FragmentCImpl(this.application, this.activityRetained, this.activityComponent);
    }
}
