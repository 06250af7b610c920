/*
 * Zero-argument callback on a TrainActionActivity with four branches by classId. 0 refreshes the
 * ad layout, 1 shows the going layout and then ticks elapsed time, and 2 builds a new countdown
 * controller. Any other id restarts the extra countdown from its remaining time.
 */
package com.galsatro.forlazy.features.train.ui;

import ads.mediation.ActionLambda;

import com.galsatro.forlazy.features.train.controller.TrainCountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainActionStartCallback implements Function0 {
    // Selects which action invoke() runs
    public final int classId;
    public final TrainActionActivity activity;

    public TrainActionStartCallback(TrainActionActivity trainActionActivity, int i) {
        this.classId = i;
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invoke() {
        TrainActionActivity trainActionActivity = this.activity;
        switch (this.classId) {
            case 0:
                TrainActionActivity.updateAdLayout(trainActionActivity);
                return Unit.INSTANCE;
            case 1:
                int i = TrainActionActivity.START_INDEX;
                trainActionActivity.switchToGoingLayout();
                trainActionActivity.tickElapsed();
                return Unit.INSTANCE;
            case 2:
                int i2 = TrainActionActivity.START_INDEX;
                // A new controller is built on each call: TrainActionValueProvider 0 supplies 10f
                // first, and TrainActionRefreshCallback 0 comes last, ticking and then switching
                // to the going layout.
                return new TrainCountdownController(new TrainActionValueProvider(trainActionActivity, 0), trainActionActivity.lifecycle, new ActionLambda(trainActionActivity, 15), new TrainActionRefreshCallback(trainActionActivity, 0));
            default:
                int i3 = TrainActionActivity.START_INDEX;
                TrainCountdownController timerExtra = trainActionActivity.getTimerExtra();
                // Passes timerExtra its own remainingMillis, so it continues from the stored
                // amount.
                timerExtra.start2(timerExtra.remainingMillis);
                return Unit.INSTANCE;
        }
    }
}
