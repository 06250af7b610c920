/*
 * Keeps the state of a suspended call into TrainingPlanApi.PlanRepository. On resume,
 * invokeSuspend records the outcome in result and sets the sign bit of label to mark the frame as
 * resumed. It then re-enters cacheDiscoverPlans with 0 and this frame.
 */
package com.galsatro.forlazy.features.train.repository.api;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.galsatro.forlazy.features.train.repository.api.TrainApiService$Companion",
    f = "TrainNetService.kt",
    l = {129},
    m = "loadRecommendTypeData"
)
public final class LoadRecommendTypeDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  int label;

  Object result;

  final TrainingPlanApi.PlanRepository planRepository;
  // savedInt and savedObject are package-private slots for values held in this frame across a
  // suspension.
  int savedInt;

  Object savedObject;
  public LoadRecommendTypeDataContinuation(TrainingPlanApi.PlanRepository planRepository, kotlin.coroutines.Continuation<? super LoadRecommendTypeDataContinuation> continuation) {
    super((kotlin.coroutines.Continuation<Object>) continuation);
    this.planRepository = planRepository;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return planRepository.cacheDiscoverPlans(0, this);
  }
}
