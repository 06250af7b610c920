/*
 * Keeps the suspended state of QuizLocalDataProvider.createQuizModel as a Kotlin coroutine
 * continuation. When the awaited step completes, invokeSuspend records the outcome and calls
 * createQuizModel again with this same object, so that method continues from its saved label
 * instead of starting over.
 */
package com.galsatro.forlazy.features.quiz.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.repository.QuizLocalDataProvider",
   f = "QuizLocalDataProvider.kt",
   l = {41, 42},
   m = "createQuizModel"
)
public final class CreateQuizModelContinuation extends ContinuationImpl {
   // Outcome of the awaited step, stored here so createQuizModel can read it after resuming.
   Object result;
   int label;
   final QuizLocalDataProvider this$0;

   public CreateQuizModelContinuation(QuizLocalDataProvider provider, Continuation<? super CreateQuizModelContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = provider;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createQuizModel(this);
   }
}
