/*
 * Supplies a coroutine context element whose handler prints the stack trace of each exception it
 * receives and does nothing else.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Coroutines find exception handlers under CoroutineExceptionHandler.Key, so that key must be
     * the one passed here.
     */
    public CoroutineErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        th.printStackTrace();
    }
}
