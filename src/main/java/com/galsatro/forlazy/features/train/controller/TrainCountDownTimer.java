/*
 * CountDownTimer with one-second ticks that writes the remaining time back into its
 * TrainCountdownController and reports whole seconds through the controller's callbacks.
 */
package com.galsatro.forlazy.features.train.controller;

import android.os.CountDownTimer;

import kotlin.math.MathKt;

public final class TrainCountDownTimer extends CountDownTimer {

    public final TrainCountdownController owner;

    public TrainCountDownTimer(TrainCountdownController owner, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Stored so a paused countdown can later restart from this value.
        owner.remainingMillis = (float)millisUntilFinished;
        // Rounded to the nearest second: 2600 ms gives 3 and 2400 ms gives 2.
        int seconds = MathKt.roundToInt((float)millisUntilFinished / 1000.0F);
        Integer lastSecond = owner.lastSecond;
        // Only report when the displayed second changes.
        if (lastSecond == null || seconds != lastSecond) {
            owner.lastSecond = seconds;
            owner.onTick.invoke(seconds);
        }
    }

    @Override
    public final void onFinish() {
        // Goes through the controller's wrapped callback, which marks the countdown cancelled
        // before running the caller's code.
        owner.onFinish.invoke();
    }
}
