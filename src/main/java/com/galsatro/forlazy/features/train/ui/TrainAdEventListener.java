/*
 * Ad lifecycle listener that opens the fragment's item at the stored position when the ad flow
 * ends. Both onAdClosed and onAdReset call openItem, and onAdShown does nothing.
 */
package com.galsatro.forlazy.features.train.ui;

public final class TrainAdEventListener implements com.galsatro.forlazy.myads.event.AdLifecycleListener {
    public final TrainHomeWithMultipleFragment fragment;
    public final int position;

    public TrainAdEventListener(TrainHomeWithMultipleFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdClosed() {
        fragment.openItem(this.position);
    }

    @Override
    public final void onAdReset() {
        this.fragment.openItem(this.position);
    }
}
