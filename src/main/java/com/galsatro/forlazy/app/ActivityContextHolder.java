/*
 * Builder that collects an Activity and then creates its ActivityCImpl, reusing the application
 * and retained components it was given at construction.
 */
package com.galsatro.forlazy.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component of one activity.
 */
public final class ActivityContextHolder implements ActivityComponentBuilder {
    /**
     * Null until activity(...) is called; build passes whatever value is here, so calling build
     * first yields a component with a null activity.
     */
    public Activity activity;
    public final ApplicationCImpl application;
    public final ActivityRetainedCImpl activityRetained;

    public ActivityContextHolder(ApplicationCImpl application, ActivityRetainedCImpl activityRetained) {
        this.application = application;
        this.activityRetained = activityRetained;
    }

    @Override
    public ActivityContextHolder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityCImpl(this.application, this.activityRetained, this.activity);
    }
}
