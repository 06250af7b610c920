/*
 * Restarts the countdown controller of TrainActionActivity from its own remainingMillis, so the
 * timer continues from the time it had left.
 */
package com.galsatro.forlazy.features.train.ui;

import com.galsatro.forlazy.features.train.controller.TrainCountdownController;

public final class TrainActionRefreshRunnable implements Runnable {

    public final TrainActionActivity activity;

    public TrainActionRefreshRunnable(TrainActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TrainActionActivity trainActionActivity = activity;
        int startIndex = TrainActionActivity.START_INDEX;
        TrainCountdownController countdown = trainActionActivity.getTimerExtra();

        // remainingMillis is read from the same controller before start2 is called.
        countdown.start2(countdown.remainingMillis);
    }
}
