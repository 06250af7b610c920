package com.galsatro.forlazy.app;

import android.app.Activity;

public final class ActivityContextHolder {
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public Activity activity;
    public final ApplicationCImpl application;
    public final ActivityRetainedCImpl activityRetained;

    public ActivityContextHolder(ApplicationCImpl application, ActivityRetainedCImpl activityRetained) {
        this.application = application;
        this.activityRetained = activityRetained;
    }
}
