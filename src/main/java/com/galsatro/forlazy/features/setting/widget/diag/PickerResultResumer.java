package com.galsatro.forlazy.features.setting.widget.diag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y7.n_2;

/**
 * Resumes the waiting coroutine with the dialog result
 */
public final class PickerResultResumer implements Function1 {
    public final kotlinx.coroutines.k_2 continuation;

    public PickerResultResumer(kotlinx.coroutines.k_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Boolean.
        Boolean boolValue = (Boolean) obj;
        // The dialog's answer is handed to the waiting coroutine as a successful result.
        continuation.resumeWith(n_2.constructor_impl(boolValue));
        if (OptionDialog.listener != null) {
            Unit unit = Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
