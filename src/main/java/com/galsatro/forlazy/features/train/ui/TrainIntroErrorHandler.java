/*
 * Action for TrainIntroActivity chosen by kind. Kind 0 starts the workout. Any other kind passes
 * the message stored in pendingMessageDelegate to ToastUtils.a and then sets the preference to
 * null.
 */
package com.galsatro.forlazy.features.train.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.galsatro.forlazy.base.tooler.StringPreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainIntroErrorHandler implements Function0 {
    public final int kind;
    public final TrainIntroActivity activity;

    public TrainIntroErrorHandler(TrainIntroActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        TrainIntroActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.startWorkout();
                return Unit.INSTANCE;
            default:
                // show the pending message once, then clear it
                StringPreference pendingMessage = activity.pendingMessageDelegate;
                String message = pendingMessage.getValue();
                // A null or empty value leaves the preference untouched. The value is read a
                // second time before use, and that second read is what reaches ToastUtils.a.
                if (message != null && message.length() != 0) {
                    String text = pendingMessage.getValue();
                    if (text != null) {
                        ToastUtils defaultToast = ToastUtils.g;
                    }
                    ToastUtils.a(text);
                    pendingMessage.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
