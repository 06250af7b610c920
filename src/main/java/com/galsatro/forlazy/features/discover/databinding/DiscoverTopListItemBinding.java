/*
 * Inflates a layout by resource ID whose root is a CardView, checks that five child views exist,
 * and keeps only the root and the last child as divider. The ConstraintLayout, both ImageViews and
 * the TextView are looked up only so that bind fails early if one is absent; it throws
 * NullPointerException naming the first one missing.
 */
package com.galsatro.forlazy.features.discover.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class DiscoverTopListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View divider;

  public DiscoverTopListItemBinding(@NonNull CardView rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added to parent only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(2131558825, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTopListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = 2131362539;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363226;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = 2131363241;
      ImageView lockedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockedImage == null) {
        break missingId;
      }

      id = 2131364331;
      // DiscoverSinglePlanBinding binds this same ID as an AppCompatTextView; here any TextView
      // passes.
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364384;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all five children were
      // found.
      return new DiscoverTopListItemBinding((CardView) rootView, view);
    }
    // If only lockedImage is missing, id is 2131363241 when the block is left, and its name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
