/*
 * Zero-argument callback that looks up the exchanging_informtion_later_on string and passes it,
 * with false, to the activity's showQuitToast, returning Unit. TrainPreviewSaveRetryCallback makes
 * the same call without a message.
 */
package com.galsatro.forlazy.features.train.ui;

import com.galsatro.forlazy.features.train.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import com.blankj.utilcode.util.StringUtils;

public final class TrainPreviewSaveMessageCallback implements Function0 {
    public final TrainPreviewSaveUserActivity activity;

    public TrainPreviewSaveMessageCallback(TrainPreviewSaveUserActivity trainPreviewSaveUserActivity) {
        this.activity = trainPreviewSaveUserActivity;
    }

    @Override
    public final Object invoke() {
        String stringByResId = StringUtils.getString(R.string.exchanging_informtion_later_on, null);
        activity.showQuitToast(stringByResId, false);
        return Unit.INSTANCE;
    }
}
