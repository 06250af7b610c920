/*
 * Binds a layout rooted at a RelativeLayout that must contain three NumberPickers, four TextViews
 * and two LinearLayouts. bind checks the nine children by fixed ID in ascending order, throws on
 * the first missing one and otherwise keeps only the root. Its nine IDs are the same as those
 * checked by the height binding, under different local names, so one layout can pass both checks.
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

public final class ViewChooseWeightStep2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewChooseWeightStep2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseWeightStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseWeightStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root to bind rather than parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(2131559183, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseWeightStep2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null with id still holding that lookup's ID; falling through to
    // the return means all nine were found.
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

      id = 2131362645;
      // The cast targets the project's NumberPicker; a view of another class under this ID throws
      // ClassCastException.
      NumberPicker npWeightMain = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npWeightMain == null) {
        break missingId;
      }

      id = 2131362905;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131363606;
      NumberPicker npWeightUnit = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npWeightUnit == null) {
        break missingId;
      }

      id = 2131363692;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = 2131363719;
      LinearLayout wrapContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapContainer == null) {
        break missingId;
      }

      id = 2131364024;
      TextView tvTitleUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      id = 2131364433;
      NumberPicker npUnit = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ViewChooseWeightStep2Binding((RelativeLayout) rootView);
    }
    // Turns the failing ID into its resource name, for example the wrapContainer ID if that was
    // the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
