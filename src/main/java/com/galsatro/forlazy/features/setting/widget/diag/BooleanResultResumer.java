package com.galsatro.forlazy.features.setting.widget.diag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y7.n_2;

/**
 * Boolean result resumer
 */
public final class BooleanResultResumer implements Function1 {
    public final kotlinx.coroutines.k_2 continuation;

    public BooleanResultResumer(kotlinx.coroutines.k_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Boolean. It is handed to the waiting coroutine as a successful result.
        Boolean boolValue = (Boolean) obj;
        continuation.resumeWith(n_2.constructor_impl(boolValue));
        return Unit.INSTANCE;
    }
}
