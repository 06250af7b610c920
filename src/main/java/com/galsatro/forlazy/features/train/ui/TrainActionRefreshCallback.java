/*
 * Zero-argument callback on a TrainActionActivity. classId 0 advances elapsed time and then shows
 * the going layout, the reverse order of TrainActionStartCallback 1; any other id restarts the
 * going countdown controller.
 */
package com.galsatro.forlazy.features.train.ui;

import com.galsatro.forlazy.features.train.controller.TrainCountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainActionRefreshCallback implements Function0 {
    // Selects which action invoke() runs
    public final int classId;
    public final TrainActionActivity activity;

    public TrainActionRefreshCallback(TrainActionActivity trainActionActivity, int i) {
        this.classId = i;
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invoke() {
        TrainActionActivity trainActionActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = TrainActionActivity.START_INDEX;
                trainActionActivity.tickElapsed();
                trainActionActivity.switchToGoingLayout();
                return Unit.INSTANCE;
            default:
                int i2 = TrainActionActivity.START_INDEX;
                TrainCountdownController trainCountdownController = (TrainCountdownController) trainActionActivity.timerGoing.getValue();
                // Restarting with the controller's own remainingMillis continues the count from
                // where it stopped; for example, 12000 ms left gives a 12000 ms run.
                trainCountdownController.start2(trainCountdownController.remainingMillis);
                return Unit.INSTANCE;
        }
    }
}
