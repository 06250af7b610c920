/*
 * Zero-argument callback bound to one TrainActionActivity. classId 0 runs the activity's
 * onSkipAction and returns Unit; any other value returns a new TrainCountdownController built from
 * the activity's lifecycle and three callbacks on the same activity.
 */
package com.galsatro.forlazy.features.train.ui;

import callback.TrainActionTickCallback;

import com.galsatro.forlazy.features.train.controller.TrainCountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainActionFactory implements Function0 {
    // Selects which action invoke() runs
    public final int classId;
    public final TrainActionActivity activity;

    public TrainActionFactory(TrainActionActivity trainActionActivity, int i) {
        this.classId = i;
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invoke() {
        TrainActionActivity trainActionActivity = this.activity;
        switch (this.classId) {
            case 0:
                trainActionActivity.onSkipAction.invoke();
                return Unit.INSTANCE;
            default:
                int i = TrainActionActivity.START_INDEX;
                // Each call builds a fresh controller: its first callback,
                // TrainActionResumeCallback 0, returns 30f, and its last, TrainActionStartCallback
                // 1, switches to the going layout and then ticks.
                return new TrainCountdownController(new TrainActionResumeCallback(trainActionActivity, 0), trainActionActivity.lifecycle, new TrainActionTickCallback(trainActionActivity, 8), new TrainActionStartCallback(trainActionActivity, 1));
        }
    }
}
