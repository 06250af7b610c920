/*
 * Coroutine exception handler keyed by CoroutineExceptionHandler.Key. For any throwable, whatever
 * its type, it first moves the held TrainIntroActivity to the NETWORK_ERROR load state and only
 * afterwards prints the stack trace, the same as TrainIntroNetworkErrorHandler.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class TrainIntroNetworkErrorHandlerAlt extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final TrainIntroActivity activity;

    public TrainIntroNetworkErrorHandlerAlt(TrainIntroActivity activity) {
        super(CoroutineExceptionHandler.Key);
        this.activity = activity;
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        activity.setLoadState(TrainIntroActivity.ViewState.NETWORK_ERROR /* NETWORK_ERROR */);
        exception.printStackTrace();
    }
}
