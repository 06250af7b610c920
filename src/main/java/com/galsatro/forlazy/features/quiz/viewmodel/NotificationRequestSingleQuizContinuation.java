/*
 * Keeps the suspended state of QuizApiNotificationModel.requestNotificationSingleQuiz as a Kotlin
 * coroutine continuation. When the awaited step completes, invokeSuspend stores its outcome and
 * calls the method again with this same object, so it resumes at its saved label rather than
 * starting a new request.
 */
package com.galsatro.forlazy.features.quiz.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.viewmodel.QuizApiNotificationModel",
   f = "QuizApiNotificationModel.kt",
   l = {16},
   m = "requestNotificationSingleQuiz"
)
public final class NotificationRequestSingleQuizContinuation extends ContinuationImpl {
   Object result;
   final QuizApiNotificationModel this$0;
   int label;

   public NotificationRequestSingleQuizContinuation(QuizApiNotificationModel model, Continuation<? super NotificationRequestSingleQuizContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = model;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      // This continuation is the only argument, so all state for the resumed call comes from this
      // object.
      return this.this$0.requestNotificationSingleQuiz(this);
   }
}
