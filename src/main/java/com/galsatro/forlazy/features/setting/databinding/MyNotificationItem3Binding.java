package com.galsatro.forlazy.features.setting.databinding;

import F0.a_2;
import F0.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps only the root. The description, time and title text views must exist, or bind throws, even
 * though none is stored.
 */
public final class MyNotificationItem3Binding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public MyNotificationItem3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNotificationItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNotificationItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(2131559044, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks description, time and title in that order and names the first missing one in the
   * exception.
   */
  @NonNull
  public static MyNotificationItem3Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing breaks out and is reported.
    int id;
    missingId: {
      id = 2131362364;
      AppCompatTextView itemDesc = (AppCompatTextView) b_2.a(id, rootView);
      if (itemDesc == null) {
        break missingId;
      }

      id = 2131362365;
      AppCompatTextView itemTime = (AppCompatTextView) b_2.a(id, rootView);
      if (itemTime == null) {
        break missingId;
      }

      id = 2131364176;
      AppCompatTextView itemTitle = (AppCompatTextView) b_2.a(id, rootView);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new MyNotificationItem3Binding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
