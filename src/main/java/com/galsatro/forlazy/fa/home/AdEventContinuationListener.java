/*
 * Bridges ad lifecycle callbacks to a suspended coroutine. When the ad closes or resets, the
 * waiting CancellableContinuation is resumed: variant 0 resumes it with Boolean.TRUE and any other
 * variant with Unit. Each resume is guarded by isActive(), so a continuation that is already
 * resumed or cancelled is left alone and repeated callbacks do nothing. onAdShown never resumes
 * it.
 */
package com.galsatro.forlazy.fa.home;

import kotlin.ResultKt;

import com.galsatro.forlazy.myads.event.AdLifecycleListener;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;


import kotlin.Result;

public final class AdEventContinuationListener implements AdLifecycleListener {
    public final int variant;
    /**
     * Shared by all callbacks. Only the first close or reset that finds it active resumes it.
     */
    public final CancellableContinuation continuation;

    public AdEventContinuationListener(CancellableContinuation continuation, int i) {
        this.variant = i;
        this.continuation = continuation;
    }

    private final void clearState() {
    }

    private final void releaseResources() {
    }

    @Override
    public final void onAdShown() {
        switch (this.variant) {
            case 0:
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        CancellableContinuation continuation = this.continuation;
        switch (this.variant) {
            case 0:
                // isActive() turns false once the continuation is resumed or cancelled, so an
                // onAdClosed after onAdReset is skipped.
                if (continuation.isActive()) {
                    try {
                        Result.Companion companion = Result.Companion;
                        continuation.resumeWith(Boolean.TRUE);
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        // A failure in resumeWith is caught as a failed Result instead of being thrown
                        // back into the ad callback.
                        ResultKt.createFailure(th);
                    }
                    return;
                }
                return;
            default:
                if (continuation.isActive()) {
                    try {
                        Result.Companion companion3 = Result.Companion;
                        Unit unit = Unit.INSTANCE;
                        // Non-zero variants resume with Unit, so the suspended call gets no value
                        // back, only its completion.
                        continuation.resumeWith(unit);
                    } catch (Throwable th2) {
                        Result.Companion companion4 = Result.Companion;
                        ResultKt.createFailure(th2);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdReset() {
        switch (this.variant) {
            case 0:
                // A reset resumes with the same TRUE as a close, so the waiting caller cannot tell
                // the two apart.
                final CancellableContinuation continuation = this.continuation;
                if (continuation.isActive()) {
                    try {
                        Result.Companion companion = Result.Companion;
                        continuation.resumeWith(Boolean.TRUE);
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        ResultKt.createFailure(th);
                    }
                    return;
                }
                return;
            default:
                // Non-zero variants treat a reset exactly as a close and resume with Unit.
                onAdClosed();
                return;
        }
    }
}
