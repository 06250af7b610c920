package com.galsatro.forlazy.features.train.databinding;

import F0.a_2;
import F0.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding that exposes only the root. Its bind still requires fourteen children to be present.
 */
public final class TrainFocusAreaBinding implements a_2 {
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
    // attachToRoot is false so the layout root is returned. The parent is passed for layout params
    // only.
    View root = inflater.inflate(2131559143, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFocusAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break carries the failing id to the throw below the block.
    missingId: {
      id = 2131361819;
      LinearLayout dots1 = (LinearLayout) b_2.a(id, rootView);
      if (dots1 == null) {
        break missingId;
      }

      id = 2131362360;
      LinearLayout dots2 = (LinearLayout) b_2.a(id, rootView);
      if (dots2 == null) {
        break missingId;
      }

      id = 2131362499;
      LinearLayout dots3 = (LinearLayout) b_2.a(id, rootView);
      if (dots3 == null) {
        break missingId;
      }

      id = 2131362810;
      ImageView image1 = (ImageView) b_2.a(id, rootView);
      if (image1 == null) {
        break missingId;
      }

      id = 2131362811;
      ImageView image2 = (ImageView) b_2.a(id, rootView);
      if (image2 == null) {
        break missingId;
      }

      id = 2131362812;
      ImageView image3 = (ImageView) b_2.a(id, rootView);
      if (image3 == null) {
        break missingId;
      }

      id = 2131362813;
      ImageView image4 = (ImageView) b_2.a(id, rootView);
      if (image4 == null) {
        break missingId;
      }

      id = 2131362871;
      TextView textAbs = (TextView) b_2.a(id, rootView);
      if (textAbs == null) {
        break missingId;
      }

      id = 2131362872;
      TextView textAll = (TextView) b_2.a(id, rootView);
      if (textAll == null) {
        break missingId;
      }

      id = 2131362873;
      TextView textBack = (TextView) b_2.a(id, rootView);
      if (textBack == null) {
        break missingId;
      }

      id = 2131362874;
      TextView textLegs = (TextView) b_2.a(id, rootView);
      if (textLegs == null) {
        break missingId;
      }

      id = 2131362875;
      TextView textUpper = (TextView) b_2.a(id, rootView);
      if (textUpper == null) {
        break missingId;
      }

      id = 2131362880;
      LinearLayout txtFocusArea = (LinearLayout) b_2.a(id, rootView);
      if (txtFocusArea == null) {
        break missingId;
      }

      id = 2131364364;
      LinearLayout wrapPortion = (LinearLayout) b_2.a(id, rootView);
      if (wrapPortion == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. So a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new TrainFocusAreaBinding((ConstraintLayout) rootView);
    }
    // The lookup order above fixes which missing view is reported first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
