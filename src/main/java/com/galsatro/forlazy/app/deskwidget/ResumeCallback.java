package com.galsatro.forlazy.app.deskwidget;

import com.galsatro.forlazy.features.setting.widget.diag.WidgetGuideDialog;
import kotlin.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * kind selects the target. 0 and 1 resume a guide dialog's waiting continuation with true; any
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
                if (!FitGuideDialog.resumed) {
                    // The flag is static and is set before resuming, so all instances share one
                    // resume per flag.
                    FitGuideDialog.resumed = true;
                    ((Continuation) obj).resumeWith(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (!WidgetGuideDialog.resumed) {
                    WidgetGuideDialog.resumed = true;
                    ((Continuation) obj).resumeWith(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                ((CancellableContinuation) obj).resumeWith(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
