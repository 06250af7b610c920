/*
 * Keeps the state of a suspended TrainHomeWithMultipleFragment.loadPickForYou call. On resume,
 * invokeSuspend records the outcome in result and sets the sign bit of label to mark the frame as
 * resumed. It then re-enters through the static access$loadPickForYou with the fragment and this
 * frame.
 */
package com.galsatro.forlazy.features.train.ui;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.galsatro.forlazy.features.train.ui.TrainHomeWithMultipleFragment",
    f = "TrainHomeWithMultipleFragment.kt",
    l = {746},
    m = "loadPickForYou"
)
public final class LoadPickForYouContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  int label;

  Object result;

  final TrainHomeWithMultipleFragment trainHomeWithMultipleFragment;

  // The caller's continuation becomes this frame's completion.
  public LoadPickForYouContinuation(TrainHomeWithMultipleFragment trainHomeWithMultipleFragment, kotlin.coroutines.Continuation<? super LoadPickForYouContinuation> continuation) {
    super((kotlin.coroutines.Continuation<Object>) continuation);
    this.trainHomeWithMultipleFragment = trainHomeWithMultipleFragment;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return TrainHomeWithMultipleFragment.access$loadPickForYou(trainHomeWithMultipleFragment, this);
  }
}
