/*
 * Coroutine exception handler that reacts to any uncaught throwable by printing its stack trace
 * and does nothing else; the context argument is ignored.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class ErrorLoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * TrainActionResumeCallback passes CoroutineExceptionHandler.Key here.
     */
    public ErrorLoggingExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
}
