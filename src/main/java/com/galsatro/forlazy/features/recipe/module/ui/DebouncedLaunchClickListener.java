/*
 * Ignores taps on a TextView that come within 500 ms of the last accepted one. On an accepted tap
 * it launches setFindClickCoroutine for the activity in a new main-thread coroutine scope.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class DebouncedLaunchClickListener implements View.OnClickListener {
   public final FragmentActivity fragment;
   public final TextView view;

   public DebouncedLaunchClickListener(TextView view, FragmentActivity fragment) {
      this.view = view;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View clicked) {
      TextView button = this.view;
      // the tag holds the time of the last accepted click
      Object tag = button.getTag(101010111);
      Long lastClick;
      if (tag instanceof Long) {
         lastClick = (Long)tag;
      } else {
         lastClick = null;
      }

      long lastTime = lastClick != null ? lastClick.longValue() : 0L;

      // Example: a last accepted tap at 10000 ms and a tap now at 10300 ms give 300, which is
      // under 500, so the tap is dropped. With no tag, the last time counts as 0.
      if (SystemClock.elapsedRealtime() - lastTime < 500L) {
         return;
      }

      BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetFindClickCoroutineKt.setFindClickCoroutine(this.fragment, (Continuation) continuation));
      // The time is stored only for accepted taps, so dropped taps don't extend the window.
      button.setTag(101010111, SystemClock.elapsedRealtime());
   }
}
