/*
 * State holder for the quiz getModel step: result, one saved object and label keep progress.
 * invokeSuspend stores the result, sets the sign bit of label and hands this object back to
 * QuizNotifier.buildQuizNotification, so that method can read them.
 */
package com.galsatro.forlazy.features.notification.controller;

import org.jetbrains.annotations.NotNull;

import handlers.SuspendCallback;
import steps.StepDebugInfo;
import steps.SuspendStep;

@StepDebugInfo(c = "com.galsatro.forlazy.features.notification.controller.QuizModelManager", f = "NotificationDataProvider.kt", l = {343}, m = "getModel")
public final class QuizModelContinuation extends SuspendStep {

    Object savedObject;
    Object result;

    int label;
    private final QuizNotifier notifier;

    public QuizModelContinuation(QuizNotifier notifier, SuspendCallback<? super QuizModelContinuation> completion) {
        super((SuspendCallback) completion);
        this.notifier = notifier;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.notifier.buildQuizNotification(null, this);
    }
}
