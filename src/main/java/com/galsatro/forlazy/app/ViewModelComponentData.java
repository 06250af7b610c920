package com.galsatro.forlazy.app;

/**
 * Immutable holder for the application, retained and activity components that a view model may
 * need.
 */
public final class ViewModelComponentData {
    public final ApplicationCImpl application;
    public final ActivityRetainedCImpl activityRetained;
    public final ActivityCImpl activityComponent;

    public ViewModelComponentData(ApplicationCImpl application, ActivityRetainedCImpl activityRetained, ActivityCImpl activityCImpl) {
        this.application = application;
        this.activityRetained = activityRetained;
        this.activityComponent = activityCImpl;
    }
}
