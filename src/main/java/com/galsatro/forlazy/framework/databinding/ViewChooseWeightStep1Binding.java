/*
 * Binds a layout rooted at a RelativeLayout that must hold three NumberPickers, four TextViews and
 * one LinearLayout. bind looks up each by fixed ID in ascending order and throws a
 * NullPointerException naming the first ID that finds nothing. Only the root is kept in the
 * binding. Its ID set matches the height binding's except for the first LinearLayout ID, which
 * this layout does not check.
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

public final class ViewChooseWeightStep1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewChooseWeightStep1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseWeightStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseWeightStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(2131559181, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseWeightStep1Binding bind(@NonNull View rootView) {
    int id;
    // id stays on the last lookup tried, so if npWeightMain is found but tvTitle is not, the
    // message names tvTitle's ID.
    missingId: {
      id = 2131362510;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = 2131362645;
      // A view with this ID of any class other than the project's NumberPicker makes this cast
      // throw ClassCastException.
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
      LinearLayout llValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = 2131364024;
      TextView tvToastTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      id = 2131364433;
      NumberPicker npValue = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ViewChooseWeightStep1Binding((RelativeLayout) rootView);
    }
    // Reached only through a break, so id is the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
