/*
 * Action for TrainIntroActivity chosen by kind. Kind 0 starts the workout. Any other kind shows
 * the info layout when the intro view model has actions and hides the detail frame. It then sets
 * the tip text, clears its drawables and shows the info guide anchored on that layout.
 */
package com.galsatro.forlazy.features.train.ui;

import android.widget.FrameLayout;

import com.galsatro.forlazy.features.train.databinding.TrainActivityIntroBinding;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainIntroUpdater implements Function0 {
    public final int kind;
    public final TrainIntroActivity activity;

    @Override
    public final Object invoke() {
        TrainIntroActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.startWorkout();
                return Unit.INSTANCE;
            default:
                TrainActivityIntroBinding binding = activity.getBinding();
                // 0 and 8 are View.VISIBLE and View.GONE, so an empty action list removes the info
                // layout from layout.
                int visibility = !((Collection) activity.getIntroViewModel().actions).isEmpty() ? 0 : 8;
                binding.infoLayout.setVisibility(visibility);
                activity.getBinding().detailFrame.setVisibility(8);
                TrainActivityIntroBinding binding1 = activity.getBinding();
                // Mode 2 selects the first of the two string resources, and any other mode selects
                // the second.
                String text = activity.getString(activity.getIntroViewModel().mode == 2 ? 2131951971 : 2131951981);
                binding1.infoTipText.setText(text);
                activity.getBinding().infoTipText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                FrameLayout infoLayout = activity.getBinding().infoLayout;
                // The guide is shown even when the info layout was just set to GONE.
                activity.infoGuideHelper.show(activity, infoLayout, activity.tag);
                return Unit.INSTANCE;
        }
    }

    public TrainIntroUpdater(TrainIntroActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
