/*
 * Binds a layout whose root is a RelativeLayout but keeps only that root, so the binding checks
 * the tree's shape and hands the root back through getRoot. bind requires seven children to exist,
 * two of them NumberPicker widgets, and throws on the first one missing. Callers that need those
 * children must look them up themselves.
 */
package com.galsatro.forlazy.features.report.databinding;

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

public final class ViewChooseWaterCapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewChooseWaterCapBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseWaterCapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseWaterCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under this
    // method's control. Passing attachToParent as true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(2131559180, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseWaterCapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so when the block is left early, id names
    // exactly the absent child and the later checks do not run.
    missingId: {
      id = 2131362464;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131362905;
      TextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = 2131363692;
      TextView h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      id = 2131363719;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363732;
      NumberPicker pickerH = ViewBindings.findChildViewById(rootView, id);
      if (pickerH == null) {
        break missingId;
      }

      id = 2131363733;
      NumberPicker pickerMin = ViewBindings.findChildViewById(rootView, id);
      if (pickerMin == null) {
        break missingId;
      }

      id = 2131364024;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup result is discarded and only the root, cast to RelativeLayout, is stored. Any
      // other root type throws ClassCastException.
      return new ViewChooseWaterCapBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
