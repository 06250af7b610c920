/*
 * Zero-argument callback that captures an activity and two flags and, when invoked, forwards them
 * to OpenFollowTrainPageCoroutine.startTrainAction, returning its result.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.jvm.functions.Function0;

public final class TrainIntroInvokeFunction implements Function0 {
    public final TrainIntroActivity activity;
    public final boolean enabled;
    public final boolean fromIntro;

    public TrainIntroInvokeFunction(TrainIntroActivity activity, boolean enabled, boolean fromIntro) {
        this.activity = activity;
        this.enabled = enabled;
        this.fromIntro = fromIntro;
    }

    @Override
    public final Object invoke() {
        // Both flags are fixed at construction, so each invoke passes the same values.
        boolean enabled = this.enabled;
        boolean fromIntro = this.fromIntro;
        return TrainIntroActivity.OpenFollowTrainPageCoroutine.startTrainAction(activity, enabled, fromIntro);
    }
}
