/*
 * Binds a layout rooted at a RelativeLayout that holds one NumberPicker along with two
 * LinearLayouts and four TextViews. bind checks these seven children in sequence and throws on the
 * first missing ID; the binding keeps only the root. Every one of these IDs also appears in the
 * height binding, where the local names differ.
 */
package com.galsatro.forlazy.framework.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.framework.widgetui.NumberPicker;

public final class ViewChooseSingleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewChooseSingleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself to bind; parent then receives it through addView and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131559179, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either succeeds or breaks out with id on the failing value, so the exception
    // below names exactly one ID.
    missingId: {
      id = 2131362464;
      LinearLayout wrapParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapParent == null) {
        break missingId;
      }

      id = 2131362510;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = 2131362905;
      TextView tvToastTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      id = 2131363692;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131363719;
      LinearLayout wrapContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapContainer == null) {
        break missingId;
      }

      id = 2131364024;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = 2131364433;
      // The project's NumberPicker class is required here; a view of another class under this ID
      // makes the cast throw.
      NumberPicker npValue = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewChooseSingleBinding((RelativeLayout) rootView);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
