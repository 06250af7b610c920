/*
 * Keeps the suspended state of QuizApiNotificationMediaModel.updateNotificationSingleQuizData as a
 * Kotlin coroutine continuation. When the awaited step completes, invokeSuspend records the
 * outcome and calls the method again with this same object, so it continues from its saved label
 * rather than repeating the update.
 */
package com.galsatro.forlazy.features.quiz.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.quiz.viewmodel.QuizApiNotificationMediaModel",
   f = "QuizApiNotificationMediaModel.kt",
   l = {39},
   m = "updateNotificationSingleQuizData"
)
public final class UpdateNotificationSingleQuizDataContinuation extends ContinuationImpl {
   Object result;
   final QuizApiNotificationMediaModel this$0;
   int label;

   public UpdateNotificationSingleQuizDataContinuation(QuizApiNotificationMediaModel model, Continuation<? super UpdateNotificationSingleQuizDataContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = model;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Marks this call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      // The int and boolean arguments are 0 and false on every resume, and this continuation is
      // passed last.
      return this.this$0.updateNotificationSingleQuizData(0, false, this);
   }
}
