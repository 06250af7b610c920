package com.galsatro.forlazy.myads.event;

/**
 * Ad lifecycle callbacks forwarded by AdEventRelay.
 */
public interface AdLifecycleListener {

    /**
     * Invoked when the ad is shown.
     */
    void onAdShown();

    /**
     * Invoked when the ad is closed.
     */
    void onAdClosed();

    /**
     * Invoked when the ad state is reset.
     */
    void onAdReset();
}
