/*
 * Zero-argument callback on a TrainActionActivity. classId 0 returns 10f, and 1 calls refreshState
 * with no lifecycle check, unlike TrainActionPauseCallback 0. 2 adds the current action's
 * distance, ticks elapsed time and starts rest, and any other id returns a new
 * TrainCountdownController.
 */
package com.galsatro.forlazy.features.train.ui;

import com.galsatro.forlazy.features.train.controller.TrainCountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainActionValueProvider implements Function0 {
    // Selects which action invoke() runs
    public final int classId;
    public final TrainActionActivity activity;

    public TrainActionValueProvider(TrainActionActivity trainActionActivity, int i) {
        this.classId = i;
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invoke() {
        TrainActionActivity trainActionActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = TrainActionActivity.START_INDEX;
                return Float.valueOf(10.0f);
            case 1:
                TrainActionActivity.refreshState(trainActionActivity);
                return Unit.INSTANCE;
            case 2:
                int i2 = TrainActionActivity.START_INDEX;
                // Distance is added before the tick and before startRest, so rest begins with the
                // total already updated.
                trainActionActivity.addDistance(TrainActionActivity.getCurrentAction().getDistance());
                trainActionActivity.tickElapsed();
                trainActionActivity.startRest();
                return Unit.INSTANCE;
            default:
                int i3 = TrainActionActivity.START_INDEX;
                // The controller's first callback reports the current action's duration, and its
                // last is this class with id 2.
                return new TrainCountdownController(new TrainActionPauseCallback(trainActionActivity, 1), trainActionActivity.lifecycle, new androidx.room.c_2(trainActionActivity, 6), new TrainActionValueProvider(trainActionActivity, 2));
        }
    }
}
