/*
 * Debounces clicks on a ConstraintLayout and forwards accepted ones to QuizResultEntryFragment.
 * The time of the last accepted click lives as a tag on the view itself. A click arriving within
 * 500 ms of that time is dropped. Otherwise the fragment is marked as clicked, submitAnswer runs
 * with true and false, and the new time is stored.
 */
package com.galsatro.forlazy.features.quiz.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutDebounceClickListener implements View.OnClickListener {
   public final ConstraintLayout view;
   public final QuizResultEntryFragment fragment;

   public ConstraintLayoutDebounceClickListener(ConstraintLayout view, QuizResultEntryFragment fragment) {
      this.view = view;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View clicked) {
      ConstraintLayout view = this.view;
      // Tag key holding the time of the last accepted click
      int tagKey = 101010111;
      Object tag = view.getTag(tagKey);
      Long lastClick = tag instanceof Long ? (Long) tag : null;
      // A missing or non-Long tag counts as time 0, so the first click is accepted.
      long lastClickTime = 0L;
      if (lastClick != null) {
         lastClickTime = lastClick.longValue();
      }

      long elapsed = SystemClock.elapsedRealtime() - lastClickTime;
      long debounceMillis = 500L;
      // Example: last accepted at 10000 ms, a click at 10300 gives 300 and is dropped, while a
      // click at 10600 gives 600 and is handled.
      if (elapsed < debounceMillis) {
         return;
      }

      QuizResultEntryFragment fragment = this.fragment;
      QuizResultEntryFragment.markQuizClicked(fragment);
      QuizResultEntryFragment.submitAnswer(fragment, true, false);
      // The time is stored only after the handlers return, so if submitAnswer throws, nothing is
      // recorded and the next click is not debounced.
      view.setTag(tagKey, SystemClock.elapsedRealtime());
   }
}
