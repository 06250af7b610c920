/*
 * Keeps the suspended state of QuizLocalDBApi.quizAssertionDao as a Kotlin coroutine continuation.
 * When the awaited step completes, invokeSuspend stores the outcome and re-enters quizAssertionDao
 * with this object, so the method resumes at its saved label.
 */
package com.galsatro.forlazy.features.quiz.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.repository.QuizLocalDBApi",
   f = "QuizLocalDBApi.kt",
   l = {13},
   m = "quizAssertionDao"
)
public final class QuizAssertionDaoContinuation extends ContinuationImpl {
   Object result;
   int label;
   final QuizLocalDBApi this$0;

   public QuizAssertionDaoContinuation(QuizLocalDBApi api, Continuation<? super QuizAssertionDaoContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      // Goes through the static entry point, so the owning QuizLocalDBApi must be passed
      // explicitly as the first argument.
      return QuizLocalDBApi.quizAssertionDao(this.this$0, this);
   }
}
