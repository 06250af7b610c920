/*
 * Coroutine exception handler for TrainIntroActivity that treats every uncaught throwable alike:
 * it sets the activity's load state to NETWORK_ERROR and then prints the stack trace. Registering
 * under CoroutineExceptionHandler.Key lets a coroutine context find it as its handler.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class TrainIntroNetworkErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final TrainIntroActivity activity;

    public TrainIntroNetworkErrorHandler(TrainIntroActivity activity) {
        super(CoroutineExceptionHandler.Key);
        this.activity = activity;
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        activity.setLoadState(TrainIntroActivity.ViewState.NETWORK_ERROR /* NETWORK_ERROR */);
        exception.printStackTrace();
    }
}
