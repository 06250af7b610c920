/*
 * Keeps the suspended state of QuizInProgressWithSingleActivity.check as a Kotlin coroutine
 * continuation, with one extra object field for a value that must survive the suspension. On
 * resume, invokeSuspend records the outcome and re-enters check with this object so it continues
 * from its label.
 */
package com.galsatro.forlazy.features.quiz.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithSingleActivity",
   f = "QuizInProgressWithSingleActivity.kt",
   l = {112},
   m = "check"
)
public final class CheckWithSingleContinuation extends ContinuationImpl {
   Object result;
   final QuizInProgressWithSingleActivity this$0;
   Object L$0;
   int label;

   public CheckWithSingleContinuation(QuizInProgressWithSingleActivity activity, Continuation<? super CheckWithSingleContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      // Calls the static form of check, so the owning activity is passed explicitly ahead of this
      // continuation.
      return QuizInProgressWithSingleActivity.check(this.this$0, this);
   }
}
