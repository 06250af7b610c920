/*
 * Keeps the state of a suspended call into TrainingPlanApi.PlanRepository. On resume,
 * invokeSuspend records the outcome in result and sets the sign bit of label to mark the frame as
 * resumed. It then re-enters loadPlanDetailCached with a null first argument and this frame.
 */
package com.galsatro.forlazy.features.train.repository.api;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.galsatro.forlazy.features.train.repository.api.TrainApiService$Companion",
    f = "TrainNetService.kt",
    l = {253, 67},
    m = "planDetailMemCache"
)
public final class PlanDetailMemCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  int label;

  Object result;

  final TrainingPlanApi.PlanRepository planRepository;

  // Three package-private slots for objects held in this frame across a suspension.
  Object savedObject0;
  Object savedObject1;
  Object savedObject2;

  public PlanDetailMemCacheContinuation(TrainingPlanApi.PlanRepository planRepository, kotlin.coroutines.Continuation<? super PlanDetailMemCacheContinuation> continuation) {
    super((kotlin.coroutines.Continuation) continuation);
    this.planRepository = planRepository;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return planRepository.loadPlanDetailCached(null, this);
  }
}
