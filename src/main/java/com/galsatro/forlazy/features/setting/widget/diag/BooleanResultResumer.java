/*
 * Adapts a one-argument callback to a waiting coroutine: invoke resumes the stored continuation
 * with the Boolean it receives, which becomes the suspended call's value, and returns Unit.
 */
package com.galsatro.forlazy.features.setting.widget.diag;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;


/**
 * Boolean result resumer
 */
public final class BooleanResultResumer implements Function1 {
    public final CancellableContinuation continuation;

    public BooleanResultResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean boolValue = (Boolean) obj;
        continuation.resumeWith(boolValue);
        return Unit.INSTANCE;
    }
}
