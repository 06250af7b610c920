/*
 * Function1 that resumes a waiting CancellableContinuation with a value chosen by kind and returns
 * Unit. Kind 0 takes a RecipeFirstSurveyAct and resumes with its support fragment manager. Any
 * other kind takes a Boolean, resumes with it, and then runs NotiReminderDialog's static
 * cancelCallback when one is set.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import kotlin.jvm.functions.Function0;
import com.galsatro.forlazy.features.setting.widget.diag.NotiReminderDialog;
import kotlin.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

// Resumes a waiting coroutine with the value handed to the callback
public final class ContinuationResumer implements Function1 {
    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        CancellableContinuation waiting = this.continuation;
        switch (this.kind) {
            case 0: {
                RecipeFirstSurveyAct recipeFirstSurveyAct = (RecipeFirstSurveyAct) value;
                Result.Companion companion = Result.Companion;
                // A plain value passed to resumeWith is read as a successful Result, so the
                // waiting coroutine receives the fragment manager itself.
                waiting.resumeWith(recipeFirstSurveyAct.getSupportFragmentManager());
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) value;
                // A null argument throws NullPointerException here, before the continuation
                // resumes or the cancel callback runs.
                bool.getClass();
                waiting.resumeWith(bool);
                // Read from the static field at call time and run only after the resume, so
                // whichever callback is set at that moment is the one invoked.
                Function0 cancelCallback = NotiReminderDialog.cancelCallback;
                if (cancelCallback != null) {
                    cancelCallback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
