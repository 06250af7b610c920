/*
 * Wraps two behaviours of QuizLevelStartActivity in one Function0, chosen by mode. Mode 0 returns
 * the isShowCountdown intent extra, which defaults to true when absent. Any other mode calls
 * startIfAlive and returns Unit.
 */
package com.galsatro.forlazy.features.quiz.ui;

import kotlin.jvm.functions.Function0;

public final class QuizLevelStartSupplier implements Function0 {
   // Selects which of the activity's lambdas this instance runs
   public final int mode;
   public final QuizLevelStartActivity activity;

   public QuizLevelStartSupplier(QuizLevelStartActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      QuizLevelStartActivity activity = this.activity;
      switch (mode) {
         case 0:
            return activity.getIntent().getBooleanExtra("isShowCountdown", true);
         // Every mode other than 0 takes this branch, not only 1.
         default:
            activity.startIfAlive();
            return kotlin.Unit.INSTANCE;
      }
   }
}
