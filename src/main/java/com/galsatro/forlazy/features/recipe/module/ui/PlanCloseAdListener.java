package com.galsatro.forlazy.features.recipe.module.ui;

import android.app.Activity;

import com.galsatro.forlazy.myads.event.AdLifecycleListener;

/**
 * The close of the plan and recipe screens: their interstitial runs first, and the screen
 * finishes once the ad is closed or could not be shown.
 */
public final class PlanCloseAdListener implements AdLifecycleListener {
    public final Activity activity;

    public PlanCloseAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        this.activity.finish();
    }

    @Override
    public void onAdReset() {
        this.activity.finish();
    }
}
