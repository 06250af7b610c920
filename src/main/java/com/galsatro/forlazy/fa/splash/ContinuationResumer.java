/*
 * Callback that resumes a waiting coroutine with Boolean.TRUE when invoked. It acts only while the
 * continuation is still active, so later invocations do nothing, and it always returns Unit.
 */
package com.galsatro.forlazy.fa.splash;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;


import kotlin.Result;

public final class ContinuationResumer implements Function0<Object> {
    public final CancellableContinuation continuation;
    public ContinuationResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CancellableContinuation continuation = this.continuation;
        // A continuation that is already resumed or cancelled is skipped, so no second resume is
        // attempted.
        if (continuation.isActive()) {
            try {
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Boolean.TRUE);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                // Failures from resumeWith are caught, not thrown to the invoker.
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
