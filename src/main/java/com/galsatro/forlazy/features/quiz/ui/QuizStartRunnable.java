/*
 * Runs one of two screen actions, chosen by mode. Mode 0 moves a still-live QuizLevelStartActivity
 * on to QuizInProgressWithLevelActivity, logging a start-play event only if asked to, and then
 * closes the start screen without animation. Any other mode adjusts view visibility on an
 * InnerActivity.
 */
package com.galsatro.forlazy.features.quiz.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import analytics.EventLogger;
import com.tp.adx.sdk.ui.InnerActivity;

public final class QuizStartRunnable implements Runnable {
   // Selects which of the shared runnables this instance runs
   public final int mode;
   public final Activity activity;

   public QuizStartRunnable(Activity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Activity activity = this.activity;
      switch (mode) {
         case 0:
            // The cast means mode 0 needs a QuizLevelStartActivity; any other activity type throws
            // ClassCastException.
            QuizLevelStartActivity levelStartActivity = (QuizLevelStartActivity) activity;
            // Returns early if the screen is closing, because the runnable can run after the
            // activity has started finishing.
            if (levelStartActivity.isFinishing() || levelStartActivity.isDestroyed()) {
               return;
            }

            // Unboxes the value held by shouldLogStartPlay; the event is logged only when it is
            // true.
            boolean logStartPlay = (Boolean) levelStartActivity.shouldLogStartPlay.getValue();
            if (logStartPlay) {
               EventLogger.logBehavior("tof_levelpage_startplay", null);
            }

            Intent intent = new Intent(levelStartActivity, QuizInProgressWithLevelActivity.class);
            levelStartActivity.startActivity(intent);
            // Passing 0,0 turns off both the enter and exit transition animations.
            levelStartActivity.overridePendingTransition(0, 0);
            // Finishing removes the start screen, so going back from the quiz does not return to
            // it.
            levelStartActivity.finish();
            break;
         default:
            // The cast means any mode other than 0 needs an InnerActivity.
            InnerActivity innerActivity = (InnerActivity) activity;
            // z and A are made visible only while both z and C are GONE; in any other case nothing
            // changes.
            if (innerActivity.z.getVisibility() == View.GONE && innerActivity.C.getVisibility() == View.GONE) {
               innerActivity.z.setVisibility(View.VISIBLE);
               innerActivity.A.setVisibility(View.VISIBLE);
            }
      }

   }
}
