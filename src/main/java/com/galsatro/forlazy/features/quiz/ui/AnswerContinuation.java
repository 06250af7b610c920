/*
 * Keeps the suspended state of QuizInProgressWithLevelActivity.answer as a Kotlin coroutine
 * continuation, with extra fields for values that must survive a suspension. On resume,
 * invokeSuspend records the outcome and re-enters answer with this object, so it continues from
 * its saved label.
 */
package com.galsatro.forlazy.features.quiz.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithLevelActivity",
   f = "QuizInProgressWithLevelActivity.kt",
   l = {124, 125},
   m = "answer"
)
public final class AnswerContinuation extends ContinuationImpl {
   Object result;
   final QuizInProgressWithLevelActivity this$0;
   int label;
   boolean Z$0;
   Object L$0;

   public AnswerContinuation(QuizInProgressWithLevelActivity activity, Continuation<? super AnswerContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      // Calls the static form of answer with the owning activity first and this continuation last,
      // which is how answer finds its saved state.
      return QuizInProgressWithLevelActivity.answer(this.this$0, null, false, this);
   }
}
