/*
 * Keeps the state of a suspended TrainLocalDBApi.planDao call between suspension and resumption.
 * When the awaited step finishes, the coroutine runtime calls invokeSuspend, which stores the
 * outcome in result and re-enters planDao with this same frame.
 */
package com.galsatro.forlazy.features.train.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.galsatro.forlazy.features.train.repository.TrainLocalDBApi",
    f = "TrainLocalDBApi.kt",
    l = {36},
    m = "planDao"
)
public final class TrainPlanDaoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  int label;

  Object result;

  final TrainLocalDBApi trainLocalDBApi;

  // The caller's continuation becomes this frame's completion and receives what planDao finally
  // returns.
  public TrainPlanDaoContinuation(TrainLocalDBApi trainLocalDBApi, kotlin.coroutines.Continuation<? super TrainPlanDaoContinuation> continuation) {
    super((kotlin.coroutines.Continuation<Object>) continuation);
    this.trainLocalDBApi = trainLocalDBApi;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // Setting the sign bit marks a resume, so planDao reuses this frame instead of starting a
    // new call.
    this.label |= Integer.MIN_VALUE;
    return trainLocalDBApi.planDao(this);
  }
}
