/*
 * Keeps the suspended state of QuizApiLevelModel.requestRandomLevelQuiz as a Kotlin coroutine
 * continuation. When the awaited step completes, invokeSuspend stores the outcome and calls
 * requestRandomLevelQuiz again with this object, so the method continues from its saved label
 * instead of issuing a new request.
 */
package com.galsatro.forlazy.features.quiz.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.viewmodel.QuizApiLevelModel",
   f = "QuizApiLevelModel.kt",
   l = {50},
   m = "requestRandomLevelQuiz"
)
public final class RequestRandomLevelQuizContinuation extends ContinuationImpl {
   Object result;
   final QuizApiLevelModel this$0;
   int label;

   public RequestRandomLevelQuizContinuation(QuizApiLevelModel model, Continuation<? super RequestRandomLevelQuizContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = model;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      // This continuation is the only argument, so the resumed call reads all its state from this
      // object.
      return this.this$0.requestRandomLevelQuiz(this);
   }
}
