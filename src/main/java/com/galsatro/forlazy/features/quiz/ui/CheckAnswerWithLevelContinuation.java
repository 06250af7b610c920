/*
 * Keeps the suspended state of QuizInProgressWithLevelActivity.checkAnswer as a Kotlin coroutine
 * continuation. invokeSuspend stores the result of the awaited step and calls checkAnswer again
 * with this object, so the method resumes at its saved label rather than from the start.
 */
package com.galsatro.forlazy.features.quiz.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.ui.QuizInProgressWithLevelActivity",
   f = "QuizInProgressWithLevelActivity.kt",
   l = {190, 193, 194},
   m = "checkAnswer"
)
public final class CheckAnswerWithLevelContinuation extends ContinuationImpl {
   Object result;
   final QuizInProgressWithLevelActivity this$0;
   int label;

   public CheckAnswerWithLevelContinuation(QuizInProgressWithLevelActivity activity, Continuation<? super CheckAnswerWithLevelContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      // Both boolean arguments are false on every resume, and this continuation is the last
      // argument.
      return this.this$0.checkAnswer(false, false, this);
   }
}
