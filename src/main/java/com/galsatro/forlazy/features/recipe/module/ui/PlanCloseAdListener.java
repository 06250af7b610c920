package com.galsatro.forlazy.features.recipe.module.ui;

import com.galsatro.forlazy.myads.event.AdLifecycleListener;

/**
 * The plan screen's close: its interstitial runs first, and the screen finishes once the ad is
 * closed or could not be shown.
 */
public final class PlanCloseAdListener implements AdLifecycleListener {
    public final RecipePlanAct activity;

    public PlanCloseAdListener(RecipePlanAct activity) {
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
