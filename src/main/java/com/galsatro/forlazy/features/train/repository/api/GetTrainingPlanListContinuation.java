/*
 * Keeps the state of a suspended call into TrainingPlanApi.PlanRepository. On resume,
 * invokeSuspend stores the outcome in result and sets the sign bit of label, which marks a resumed
 * frame under the Kotlin continuation convention. It then re-enters loadPlanPage with 0, 0, false
 * and this frame.
 */
package com.galsatro.forlazy.features.train.repository.api;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.galsatro.forlazy.features.train.repository.api.TrainApiService$Companion",
    f = "TrainNetService.kt",
    l = {91},
    m = "getTrainingPlanList"
)
public final class GetTrainingPlanListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  int label;

  Object result;

  final TrainingPlanApi.PlanRepository planRepository;

  public GetTrainingPlanListContinuation(TrainingPlanApi.PlanRepository planRepository, kotlin.coroutines.Continuation<? super GetTrainingPlanListContinuation> continuation) {
    super((kotlin.coroutines.Continuation) continuation);
    this.planRepository = planRepository;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return planRepository.loadPlanPage(0, 0, false, this);
  }

  // savedInt, savedObject and savedFlag are package-private slots for values held in this frame
  // across a suspension.
  int savedInt;

  Object savedObject;

  boolean savedFlag;
}
