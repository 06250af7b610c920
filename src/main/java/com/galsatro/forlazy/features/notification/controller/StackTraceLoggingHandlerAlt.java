/*
 * Coroutine exception handler that only prints each uncaught throwable's stack trace to standard
 * error. It fills the context slot named by the key passed in.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class StackTraceLoggingHandlerAlt extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public StackTraceLoggingHandlerAlt(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable throwable) {
        throwable.printStackTrace();
    }

}
