package com.galsatro.forlazy.fa.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the static SplashDialogFragment.pendingCallback whatever the argument. It keeps no state, so
 * one shared INSTANCE serves every caller.
 */
public final class ClearSplashRefHandler implements Function1 {
    public static final ClearSplashRefHandler INSTANCE = new ClearSplashRefHandler();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SplashDialogFragment.Companion.setPendingCallback(null);
        return Unit.INSTANCE;
    }
}
