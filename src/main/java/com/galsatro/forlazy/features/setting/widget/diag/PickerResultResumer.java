/*
 * Resumes a suspended coroutine with the Boolean handed to invoke, so a true or false answer
 * becomes the result of the awaiting call; invoke always returns Unit.
 */
package com.galsatro.forlazy.features.setting.widget.diag;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;


/**
 * Resumes the waiting coroutine with the dialog result
 */
public final class PickerResultResumer implements Function1 {
    public final CancellableContinuation continuation;

    public PickerResultResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean boolValue = (Boolean) obj;
        continuation.resumeWith(boolValue);
        return Unit.INSTANCE;
    }
}
