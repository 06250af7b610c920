/*
 * Zero-argument callback that calls the activity's showQuitToast with a null message and false,
 * returning Unit; the message variant passes a string resource instead.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainPreviewSaveRetryCallback implements Function0 {
    public final TrainPreviewSaveUserActivity activity;

    public TrainPreviewSaveRetryCallback(TrainPreviewSaveUserActivity trainPreviewSaveUserActivity) {
        this.activity = trainPreviewSaveUserActivity;
    }

    @Override
    public final Object invoke() {
        activity.showQuitToast(null, false);
        return Unit.INSTANCE;
    }
}
