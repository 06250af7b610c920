/*
 * Binds the focus-area layout but exposes only its ConstraintLayout root. Before building the
 * instance, bind still requires a fixed set of rows, images, text views and wrapper layouts to
 * exist under that root. Both inflate methods inflate the layout resource and pass the root to
 * bind. The first absent child stops binding with a NullPointerException naming its resource. The
 * root's type is checked last, when the constructor is called.
 */
package com.galsatro.forlazy.features.train.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrainFocusAreaBinding implements ViewBinding {
  /**
   * The only reference kept; the child views that bind checks can be reached only through this
   * root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public TrainFocusAreaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFocusAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFocusAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself, while parent
    // only shapes its layout params.
    View root = inflater.inflate(2131559143, parent, false);
    // Attaching with a null parent throws at addView, so callers that attach must provide one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFocusAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each missing child breaks out of this block with id pointing at it; falling through to the
    // return means all of them were found.
    missingId: {
      id = 2131361819;
      LinearLayout dots1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dots1 == null) {
        break missingId;
      }

      id = 2131362360;
      LinearLayout dots2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dots2 == null) {
        break missingId;
      }

      id = 2131362499;
      LinearLayout dots3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dots3 == null) {
        break missingId;
      }

      id = 2131362810;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131362811;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131362812;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131362813;
      ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = 2131362871;
      TextView textAbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAbs == null) {
        break missingId;
      }

      id = 2131362872;
      TextView textAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = 2131362873;
      TextView textBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = 2131362874;
      TextView textLegs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLegs == null) {
        break missingId;
      }

      id = 2131362875;
      TextView textUpper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUpper == null) {
        break missingId;
      }

      id = 2131362880;
      LinearLayout txtFocusArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtFocusArea == null) {
        break missingId;
      }

      id = 2131364364;
      LinearLayout wrapPortion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapPortion == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded, so a root of another
      // type fails here with ClassCastException instead of with the missing-view message.
      return new TrainFocusAreaBinding((ConstraintLayout) rootView);
    }
    // Reached only by a break, so id names the first child in lookup order that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
