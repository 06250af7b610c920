package com.galsatro.forlazy.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Turns every reported Throwable, whatever its type, into the NETWORK_ERROR load state.
 */
public final class TrainIntroNetworkErrorHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
    public final TrainIntroActivity activity;

    public TrainIntroNetworkErrorHandler(TrainIntroActivity activity) {
        super(kotlinx.coroutines.A_2.a_2.n);
        this.activity = activity;
    }

    @Override
    public final void t(@NotNull Throwable exception, @NotNull CoroutineContext context) {
        activity.setLoadState(TrainIntroActivity.ViewState.NETWORK_ERROR /* NETWORK_ERROR */);
        // The trace is only printed; the exception is not rethrown or retried.
        exception.printStackTrace();
    }
}
