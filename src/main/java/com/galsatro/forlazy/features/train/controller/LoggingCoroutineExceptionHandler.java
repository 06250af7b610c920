/*
 * Coroutine exception handler whose only action is to print each uncaught exception's stack trace.
 * Because coroutines read it under CoroutineExceptionHandler.Key, it takes effect only when that
 * key is passed in.
 */
package com.galsatro.forlazy.features.train.controller;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class LoggingCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public LoggingCoroutineExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        // The exception stops here after printing; nothing is rethrown or logged elsewhere.
        exception.printStackTrace();
    }
}
