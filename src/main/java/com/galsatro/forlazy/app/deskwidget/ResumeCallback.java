package com.galsatro.forlazy.app.deskwidget;

import com.galsatro.forlazy.features.setting.widget.diag.RateDialog;
import kotlin.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * kind selects the target. 0 resumes the fit guide dialog's and 1 the rate dialog's waiting continuation with true; any
 * other value resumes the target unguarded.
 */
public final class ResumeCallback implements Function0 {
    public final int kind;
    public final Object target;

    public ResumeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The waiting coroutine is resumed only once
                if (!FitGuideDialog.isShown) {
                    // The flag is static and is set before resuming, so all instances share one
                    // resume per flag.
                    FitGuideDialog.isShown = true;
                    ((Continuation) obj).resumeWith(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (!RateDialog.isShowing) {
                    RateDialog.isShowing = true;
                    ((Continuation) obj).resumeWith(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                ((CancellableContinuation) obj).resumeWith(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
