/*
 * Coroutine exception handler that prints the stack trace of each uncaught coroutine exception and
 * stops there. Coroutines find it under CoroutineExceptionHandler.Key, so it acts only when
 * constructed with that key.
 */
package com.galsatro.forlazy.features.train.controller;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class FallbackCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public FallbackCoroutineExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        // Printing is the only reaction; the exception is not rethrown or passed on.
        exception.printStackTrace();
    }
}
