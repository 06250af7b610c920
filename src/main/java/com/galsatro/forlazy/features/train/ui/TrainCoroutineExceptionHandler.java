/*
 * Coroutine exception handler whose only response to an uncaught exception is printing its stack
 * trace.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class TrainCoroutineExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {

  @Override
  public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
    exception.printStackTrace();
  }

  /**
   * The caller picks the key, and coroutines look handlers up under CoroutineExceptionHandler.Key.
   */
  public TrainCoroutineExceptionHandler(CoroutineContext.Key key) {
    super(key);
  }
}
