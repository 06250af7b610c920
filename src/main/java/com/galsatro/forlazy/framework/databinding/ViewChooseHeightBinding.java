/*
 * Binds a layout rooted at a RelativeLayout that must contain three NumberPickers of the project's
 * widget class, four TextViews and two LinearLayouts. bind looks up all nine by fixed ID in a set
 * order, stops at the first one missing and throws with that ID's resource name. On success only
 * the root is kept. Both inflate overloads route through bind, so freshly inflated views get the
 * same checks.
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

public final class ViewChooseHeightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewChooseHeightBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(2131559178, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseHeightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ascending ID order; the first null breaks out with id still set to that
    // value.
    missingId: {
      id = 2131362464;
      LinearLayout llFoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      id = 2131362510;
      TextView tvInch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInch == null) {
        break missingId;
      }

      id = 2131362645;
      // The cast targets the project's NumberPicker, so a view of any other class under this ID
      // throws ClassCastException rather than reporting a missing view.
      NumberPicker npHeightFeet = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npHeightFeet == null) {
        break missingId;
      }

      id = 2131362905;
      TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = 2131363606;
      NumberPicker npHeightInch = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npHeightInch == null) {
        break missingId;
      }

      id = 2131363692;
      TextView tvFoot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = 2131363719;
      LinearLayout llInch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInch == null) {
        break missingId;
      }

      id = 2131364024;
      TextView tvToastHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastHeight == null) {
        break missingId;
      }

      id = 2131364433;
      NumberPicker npHeight = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npHeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewChooseHeightBinding((RelativeLayout) rootView);
    }
    // The same numeric IDs appear in the other choose bindings under different local names, so the
    // message reports the resource entry name, not these local names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
