/*
 * Debounces clicks on a LinearLayout and forwards accepted ones to QuizResultEntryFragment. The
 * time of the last accepted click is kept as a tag on the stored view. A click within 500 ms of it
 * is ignored. Otherwise the fragment is marked as clicked, submitAnswer runs with true and true,
 * and the current time is saved.
 */
package com.galsatro.forlazy.features.quiz.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBothDebounceClickListener implements View.OnClickListener {
   public final LinearLayout view;
   public final QuizResultEntryFragment fragment;

   public LinearLayoutBothDebounceClickListener(LinearLayout view, QuizResultEntryFragment fragment) {
      this.view = view;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View clicked) {
      LinearLayout view = this.view;
      // Tag key holding the time of the last accepted click
      int tagKey = 101010111;
      Object tag = view.getTag(tagKey);
      Long lastClick = tag instanceof Long ? (Long) tag : null;
      // A missing or non-Long tag means no earlier click and is treated as time 0.
      long lastClickTime = 0L;
      if (lastClick != null) {
         lastClickTime = lastClick.longValue();
      }

      long elapsed = SystemClock.elapsedRealtime() - lastClickTime;
      long debounceMillis = 500L;
      // Example: last accepted at 2000 ms, a click at 2499 gives 499 and is ignored, while a click
      // at 2500 gives exactly 500 and passes.
      if (elapsed < debounceMillis) {
         return;
      }

      QuizResultEntryFragment fragment = this.fragment;
      QuizResultEntryFragment.markQuizClicked(fragment);
      // Passes true,true, where the other shown listeners pass true,false or false,true.
      QuizResultEntryFragment.submitAnswer(fragment, true, true);
      view.setTag(tagKey, SystemClock.elapsedRealtime());
   }
}
