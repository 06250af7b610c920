/*
 * Keeps the state of a suspended TrainLocalDBApi.actionIntroDao call between suspension and
 * resumption. When the awaited step finishes, the coroutine runtime calls invokeSuspend, which
 * stores the outcome in result and re-enters actionIntroDao with this same frame.
 */
package com.galsatro.forlazy.features.train.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.galsatro.forlazy.features.train.repository.TrainLocalDBApi",
    f = "TrainLocalDBApi.kt",
    l = {38},
    m = "actionIntroDao"
)
public final class TrainActionI18NDaoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  int label;

  Object result;

  final TrainLocalDBApi trainLocalDBApi;

  // The caller's continuation becomes this frame's completion, which later receives the final
  // value of actionIntroDao.
  public TrainActionI18NDaoContinuation(TrainLocalDBApi trainLocalDBApi, kotlin.coroutines.Continuation<? super TrainActionI18NDaoContinuation> continuation) {
    super((kotlin.coroutines.Continuation) continuation);
    this.trainLocalDBApi = trainLocalDBApi;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // Setting the sign bit marks a resume, so actionIntroDao reuses this frame instead of
    // starting a new call.
    this.label |= Integer.MIN_VALUE;
    return trainLocalDBApi.actionIntroDao(this);
  }
}
