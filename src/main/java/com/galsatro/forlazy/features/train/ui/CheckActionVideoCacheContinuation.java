/*
 * Keeps the state of a suspended call on TrainIntroActivity. On resume, invokeSuspend records the
 * outcome in result and sets the sign bit of label (0x80000000) to mark the frame as resumed. It
 * then re-enters the static ensureDownloaded with the activity, a null second argument and this
 * frame.
 */
package com.galsatro.forlazy.features.train.ui;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.galsatro.forlazy.features.train.ui.TrainIntroActivity",
    f = "TrainIntroActivity.kt",
    l = {705, 712},
    m = "checkActionVideoCache"
)
public final class CheckActionVideoCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  int label;

  Object result;

  final TrainIntroActivity trainIntroActivity;

  public CheckActionVideoCacheContinuation(TrainIntroActivity trainIntroActivity, kotlin.coroutines.Continuation<? super CheckActionVideoCacheContinuation> continuation) {
    super((kotlin.coroutines.Continuation) continuation);
    this.trainIntroActivity = trainIntroActivity;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    label |= 0x80000000;
    return TrainIntroActivity.ensureDownloaded(trainIntroActivity, null, this);
  }

  // Package-private slots for objects held in this frame across a suspension.
  Object savedObject0;
  Object savedObject1;
  Object savedObject2;
}
