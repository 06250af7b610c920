/*
 * Binds a ConstraintLayout-rooted layout and exposes just the root. bind checks three
 * AppCompatTextView children in a fixed order and throws a NullPointerException carrying the
 * resource name of the first one that is absent. The views it finds are dropped once the binding
 * is built. The two inflate overloads differ only in whether a parent is given for LayoutParams
 * and attaching.
 */
package com.galsatro.forlazy.features.setting.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyNotificationItem3Binding implements ViewBinding {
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
    // With no parent there are no LayoutParams from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNotificationItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the addView below controls it; with attachToParent true and
    // parent null, that call throws NullPointerException.
    View root = inflater.inflate(2131559044, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNotificationItem3Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing breaks out and is reported.
    int id;
    missingId: {
      id = 2131362364;
      // A child under this id whose type is not AppCompatTextView fails the cast instead of
      // breaking out.
      AppCompatTextView itemDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = 2131362365;
      AppCompatTextView itemTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = 2131364176;
      AppCompatTextView itemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new MyNotificationItem3Binding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
