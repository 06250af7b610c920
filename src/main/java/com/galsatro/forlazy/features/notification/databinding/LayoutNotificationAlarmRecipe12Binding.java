/*
 * Wraps a notification layout whose root is a LinearLayout and, when binding, requires an
 * ImageView child and a TextView child to be present. Both inflate methods load the layout and
 * pass its root to bind, which looks up each child in a fixed order and throws if one is absent,
 * while keeping only the root.
 */
package com.galsatro.forlazy.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutNotificationAlarmRecipe12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutNotificationAlarmRecipe12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAlarmRecipe12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAlarmRecipe12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the check below, so the view is
    // added at most once and only when asked.
    View root = inflater.inflate(2131558862, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAlarmRecipe12Binding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // A failed lookup leaves this labeled block with id still holding the id it just tried, and
    // the code after the block uses that id.
    missingId: {
      id = 2131363174;
      ImageView ivTimerOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimerOut == null) {
        break missingId;
      }

      id = 2131363980;
      TextView cElapsedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cElapsedTime == null) {
        break missingId;
      }

      // The cast is done only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutNotificationAlarmRecipe12Binding((LinearLayout) rootView);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
