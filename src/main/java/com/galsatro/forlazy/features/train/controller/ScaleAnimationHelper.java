/*
 * Runs an endless pulse on a view group, scaling it on both axes between 0.95 and 1.1, and lets
 * the pulse be switched off for good per key. startPulse reads a boolean stored under the key in
 * the fam_scale_animation_prefs preferences, defaulting to true. It then stops any pulse this
 * helper is running and starts a new AnimatorSet, kept in animatorSet. stopPulse ends that set and
 * resets the view's scale to 1. When given a key, stopPulse also writes false under it, so later
 * startPulse calls with that key return at once.
 */
package com.galsatro.forlazy.features.train.controller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class ScaleAnimationHelper {
   public WeakReference<View> targetView;
   public final float scaleDownFactor = 0.95F;
   public final float scaleUpFactor = 1.1F;
   public final long durationMs = 700L;
   /**
    * Current pulse, or null when none is running; stopPulse ends it and clears it.
    */
   public AnimatorSet animatorSet;

   @SuppressLint("StaticFieldLeak")
   public final void startPulse(@NotNull Context context, @NotNull ViewGroup viewGroup, @NotNull String userDemandKey) {
      SharedPreferences sharedPreferences = context.getSharedPreferences("fam_scale_animation_prefs", 0);
      boolean isShowAnimation = sharedPreferences.getBoolean(userDemandKey, true);
      // The pulse is skipped once it has been stopped for this key
      if (!isShowAnimation) {
         return;
      }

      // A null key stops the previous pulse without recording anything, so at most one pulse from
      // this helper runs at a time.
      this.stopPulse(context, (String)null);

      ViewGroup view = viewGroup;
      this.targetView = new WeakReference<>(viewGroup);
      Property scaleXProperty = View.SCALE_X;
      float startScale = this.scaleDownFactor;
      float endScale = this.scaleUpFactor;
      ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, scaleXProperty, new float[]{startScale, endScale});
      // With REVERSE, each 700 ms leg alternates between 0.95 to 1.1 and 1.1 to 0.95, so one full
      // grow-and-shrink cycle lasts 1400 ms.
      scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
      scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
      ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{this.scaleDownFactor, this.scaleUpFactor});
      scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
      scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
      AnimatorSet set = new AnimatorSet();
      set.setDuration(this.durationMs);
      set.setInterpolator(new AccelerateDecelerateInterpolator());
      set.playTogether(new Animator[]{(Animator)scaleXAnimator, (Animator)scaleYAnimator});
      set.start();
      this.animatorSet = set;
   }

   public final void stopPulse(@NotNull Context context, String userDemandKey) {
      AnimatorSet set = this.animatorSet;
      if (set != null) {
         set.end();
      }

      this.animatorSet = (AnimatorSet)null;
      if (this.targetView != null) {
         View view = (View)this.targetView.get();
         if (view != null) {
            ViewPropertyAnimator viewPropertyAnimator = view.animate();
            viewPropertyAnimator.cancel();
            // Scale is forced back to 1 so the view does not stay at whatever size the pulse left
            // it.
            view.setScaleX(1.0F);
            view.setScaleY(1.0F);
         }
      }

      this.targetView = (WeakReference)null;
      if (userDemandKey != null) {
         SharedPreferences sharedPreferences = context.getSharedPreferences("fam_scale_animation_prefs", 0);
         SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putBoolean(userDemandKey, false).apply();
      }
   }
}
