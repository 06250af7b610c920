/*
 * Binds a layout whose root is a CardView. bind must find three NumberPickers, two TextViews, an
 * ImageView and a LinearLayout, each with a fixed ID. It checks them in ascending ID order and
 * throws on the first missing one, and only the root becomes a field. Both inflate overloads feed
 * their result to bind.
 */
package com.galsatro.forlazy.framework.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.framework.widgetui.NumberPicker;

public final class ViewChooseWeightStep2NBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ViewChooseWeightStep2NBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseWeightStep2NBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseWeightStep2NBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the CardView root as the return value; parent is needed only for layout params
    // and, if attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(2131559184, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseWeightStep2NBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports the first missing view's ID.
    missingId: {
      id = 2131362645;
      // Requires the project's NumberPicker class under this ID; any other class makes the cast
      // throw.
      NumberPicker pickerWeight = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerWeight == null) {
        break missingId;
      }

      id = 2131363225;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363606;
      NumberPicker npWeight = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npWeight == null) {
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
      TextView weightStepNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightStepNext == null) {
        break missingId;
      }

      id = 2131364433;
      NumberPicker npWeightUnit = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npWeightUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new ViewChooseWeightStep2NBinding((CardView) rootView);
    }
    // Turns the failing int ID into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
