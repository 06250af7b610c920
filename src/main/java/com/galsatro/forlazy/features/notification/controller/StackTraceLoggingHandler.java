package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Prints the throwable's stack trace, ignores the context, and does not rethrow.
 */
public final class StackTraceLoggingHandler extends AbstractCoroutineContextElement implements kotlinx.coroutines.A_2 {
    public StackTraceLoggingHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void t(@NotNull Throwable throwable, @NotNull CoroutineContext context) {
        throwable.printStackTrace();
    }

}
