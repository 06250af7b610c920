/*
 * Binds a layout whose root is a FrameLayout and which must contain one LinearLayout child.
 * inflate builds the tree, and bind checks for that child and then wraps the root, which is the
 * only view the binding exposes.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyadDialogFullBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public static MyadDialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyadDialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131559046, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyadDialogFullBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131361906;
      // This child is only checked for presence; a view with this id that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout parent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new MyadDialogFullBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public MyadDialogFullBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
