package com.galsatro.forlazy.fa.splash;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.A_2;

public final class SplashExceptionHandler extends kotlin.coroutines.a_2 implements A_2 {
    public final SplashDialogFragment splashActivity;

    public SplashExceptionHandler(SplashDialogFragment splashDialogFragment) {
        super(A_2.a_2.n);
        this.splashActivity = splashDialogFragment;
    }

    /**
     * An uncaught coroutine failure is printed, and then ad loading starts anyway, so the splash
     * flow continues after an error.
     */
    @Override
    public final void t(Throwable th, CoroutineContext coroutineContext) {
        th.printStackTrace();
        SplashDialogFragment.launchAdLoad(this.splashActivity);
    }
}
