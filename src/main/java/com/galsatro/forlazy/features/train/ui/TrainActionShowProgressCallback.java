/*
 * Zero-argument callback that makes the going layout's progress view visible and then runs the
 * activity's onPrevAction, returning Unit.
 */
package com.galsatro.forlazy.features.train.ui;

import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowNewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainActionShowProgressCallback implements Function0 {
    public final TrainActivityFollowNewBinding binding;
    public final TrainActionActivity activity;

    public TrainActionShowProgressCallback(TrainActivityFollowNewBinding trainActivityFollowNewBinding, TrainActionActivity trainActionActivity) {
        this.binding = trainActivityFollowNewBinding;
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invoke() {
        int i = TrainActionActivity.START_INDEX;
        // 0 is View.VISIBLE; the view is shown before onPrevAction is invoked, so it is already
        // visible during that call.
        binding.goingLayout.progressView.setVisibility(0);
        this.activity.onPrevAction.invoke();
        return Unit.INSTANCE;
    }
}
