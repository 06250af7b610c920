package com.galsatro.forlazy.fa.splash;

import app.bridge.TypedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.k_2;

import result.Result;

/**
 * When invoked, resumes the continuation with Boolean.TRUE if it is still active, and otherwise
 * does nothing. Always returns Unit.
 */
public final class ContinuationResumer implements Function0<Object> {
    public final k_2 continuation;
    public ContinuationResumer(k_2 continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        k_2 continuation = this.continuation;
        if (continuation.isActive()) {
            try {
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Result.constructor_impl(Boolean.TRUE));
                Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                // Failures from resumeWith are reported, not thrown to the invoker.
                TypedDispatcher.reportFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
