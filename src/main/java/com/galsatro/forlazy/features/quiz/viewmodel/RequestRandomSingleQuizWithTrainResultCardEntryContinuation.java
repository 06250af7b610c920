/*
 * Keeps the suspended state of QuizApiSingleModel.requestRandomSingleQuizWithTrainResultCardEntry
 * as a Kotlin coroutine continuation, with one extra object field for a value that must survive
 * the suspension. When the awaited step completes, invokeSuspend stores the outcome and re-enters
 * the method with this object so it resumes at its saved label.
 */
package com.galsatro.forlazy.features.quiz.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.viewmodel.QuizApiSingleModel",
   f = "QuizApiSingleModel.kt",
   l = {79},
   m = "requestRandomSingleQuizWithTrainResultCardEntry"
)
public final class RequestRandomSingleQuizWithTrainResultCardEntryContinuation extends ContinuationImpl {
   Object result;
   final QuizApiSingleModel this$0;
   Object L$0;
   int label;

   public RequestRandomSingleQuizWithTrainResultCardEntryContinuation(QuizApiSingleModel model, Continuation<? super RequestRandomSingleQuizWithTrainResultCardEntryContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = model;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      // The resumed call takes only this continuation, so its saved values come from these fields.
      return this.this$0.requestRandomSingleQuizWithTrainResultCardEntry(this);
   }
}
