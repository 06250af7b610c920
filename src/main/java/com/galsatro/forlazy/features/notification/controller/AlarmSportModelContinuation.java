/*
 * State holder for a suspendable getModel step: the saved fields and label keep progress between
 * calls, and invokeSuspend hands this same object back to
 * AlarmSportNotifier.buildSportNotification so that method can read them when it is re-entered.
 */
package com.galsatro.forlazy.features.notification.controller;

import org.jetbrains.annotations.NotNull;

import handlers.SuspendCallback;
import steps.StepDebugInfo;
import steps.SuspendStep;

@StepDebugInfo(c = "com.galsatro.forlazy.features.notification.controller.AlarmSportManager", f = "NotificationDataProvider.kt", l = {587}, m = "getModel")
public final class AlarmSportModelContinuation extends SuspendStep {

    Object savedObject0;
    Object savedObject1;
    Object result;
    int savedInt;

    int label;
    private final AlarmSportNotifier notifier;

    public AlarmSportModelContinuation(AlarmSportNotifier notifier, SuspendCallback<? super AlarmSportModelContinuation> completion) {
        super((SuspendCallback) completion);
        this.notifier = notifier;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as
        // they were on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.notifier.buildSportNotification(null, this);
    }
}
