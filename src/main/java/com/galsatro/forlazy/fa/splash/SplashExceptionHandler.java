/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key. It prints any
 * uncaught failure and then starts the splash fragment's ad load anyway.
 */
package com.galsatro.forlazy.fa.splash;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;


public final class SplashExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SplashDialogFragment splashActivity;

    public SplashExceptionHandler(SplashDialogFragment splashDialogFragment) {
        super(CoroutineExceptionHandler.Key);
        this.splashActivity = splashDialogFragment;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
        // Startup goes on through launchAdLoad instead of stopping at the error.
        SplashDialogFragment.launchAdLoad(this.splashActivity);
    }
}
