/*
 * Binds a layout whose root is a CardView. bind requires a RuleView, an ImageView and four
 * TextViews with fixed IDs, checks them in order and throws on the first one absent; only the root
 * is stored. Both inflate overloads end in bind.
 */
package com.galsatro.forlazy.framework.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.framework.widgetui.RuleView;

public final class ViewChooseWeightStep1NBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ViewChooseWeightStep1NBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseWeightStep1NBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseWeightStep1NBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the CardView root rather than parent; attaching, when asked,
    // needs a non-null parent.
    View root = inflater.inflate(2131559182, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseWeightStep1NBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup in turn, so a break leaves it on the first missing child's ID for the
    // message below.
    missingId: {
      id = 2131362893;
      // The cast requires the project's RuleView class; another view type under this ID throws
      // ClassCastException instead of being reported missing.
      RuleView pickerWeight = (RuleView) ViewBindings.findChildViewById(rootView, id);
      if (pickerWeight == null) {
        break missingId;
      }

      id = 2131363225;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363692;
      TextView weightMinus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightMinus == null) {
        break missingId;
      }

      id = 2131364024;
      TextView weightPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightPlus == null) {
        break missingId;
      }

      id = 2131364368;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364417;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ViewChooseWeightStep1NBinding((CardView) rootView);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
