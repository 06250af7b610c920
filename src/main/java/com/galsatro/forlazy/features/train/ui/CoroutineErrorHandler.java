package com.galsatro.forlazy.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Failures passed to t are only printed. Nothing is rethrown or logged to analytics.
 */
public final class CoroutineErrorHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
    public CoroutineErrorHandler(CoroutineContext.b_2 key) {
        super(key);
    }

    @Override
    public final void t(@NotNull Throwable th, @NotNull CoroutineContext coroutineContext) {
        th.printStackTrace();
    }
}
