/*
 * Wraps any given view as the root of a binding that has no children to look up. bind rejects only
 * a null view, with a NullPointerException naming rootView, and getRoot returns that same view.
 */
package com.galsatro.forlazy.features.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public WeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WeekBarBinding(rootView);
  }
}
