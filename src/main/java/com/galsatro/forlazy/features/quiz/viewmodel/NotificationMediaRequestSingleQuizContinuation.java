/*
 * Keeps the suspended state of QuizApiNotificationMediaModel.requestNotificationSingleQuiz as a
 * Kotlin coroutine continuation, with an extra int field for a value kept across the suspension.
 * On resume, invokeSuspend records the outcome and re-enters the method with this object so it
 * continues from its saved label.
 */
package com.galsatro.forlazy.features.quiz.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.viewmodel.QuizApiNotificationMediaModel",
   f = "QuizApiNotificationMediaModel.kt",
   l = {25},
   m = "requestNotificationSingleQuiz"
)
public final class NotificationMediaRequestSingleQuizContinuation extends ContinuationImpl {
   Object result;
   final QuizApiNotificationMediaModel this$0;
   int I$0;
   int label;

   public NotificationMediaRequestSingleQuizContinuation(QuizApiNotificationMediaModel model, Continuation<? super NotificationMediaRequestSingleQuizContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = model;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      // The int argument is 0 on every resume, and this continuation is the final argument.
      return this.this$0.requestNotificationSingleQuiz(0, this);
   }
}
