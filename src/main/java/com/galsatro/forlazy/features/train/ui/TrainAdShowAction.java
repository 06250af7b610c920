package com.galsatro.forlazy.features.train.ui;

import com.galsatro.forlazy.base.tooler.BooleanPreference;
import com.galsatro.forlazy.features.train.controller.TrainGuideDialogState;
import com.galsatro.forlazy.myads.mgr.AdPlacements;
import com.galsatro.forlazy.myads.mgr.AdShowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for a fragment item that chooses between an interstitial and opening the item
 * directly. It marks the TrainGuideDialogState preference as shown and bumps the click counter
 * held by the shared AdShowManager instance. It then either shows an interstitial, whose
 * TrainAdEventListener opens the item afterwards, or calls openItem at once.
 */
public final class TrainAdShowAction implements Function0 {
    public final TrainHomeWithMultipleFragment fragment;
    public final int position;

    public TrainAdShowAction(TrainHomeWithMultipleFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        BooleanPreference showDelegate = TrainGuideDialogState.showDelegate;
        if (!showDelegate.getValue()) {
            showDelegate.setValue(true);
        }
        int count = AdShowManager.Companion.getInstance().frequency.clickCount.incrementAndGet();
        // show an interstitial on every other click after the first one
        if (count > 1 && count % 2 != 0) {
            AdShowManager manager = AdShowManager.Companion.getInstance();
            Object placements = AdPlacements.INSTANCE;
            AdShowManager.showInterstitial(manager, 1220, fragment.requireActivity(), new TrainAdEventListener(fragment, position), false, 0, null);
        } else {
            fragment.openItem(position);
        }
        return Unit.INSTANCE;
    }
}
