package com.galsatro.forlazy.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component of one activity (kept across its configuration changes).
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationCImpl application;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(ApplicationCImpl application) {
        this.application = application;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl(this.application);
    }
}
