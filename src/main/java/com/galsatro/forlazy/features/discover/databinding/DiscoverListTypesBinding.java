/*
 * Inflates a layout by resource ID and checks that five child views exist, but keeps only the
 * ConstraintLayout root and the last child as divider. Both inflate overloads end in bind, which
 * can also take a view inflated elsewhere; the first missing child raises NullPointerException
 * naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class DiscoverListTypesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  public DiscoverListTypesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverListTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverListTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned rather than the parent; addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(2131558823, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverListTypesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      id = 2131362548;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362687;
      RecyclerView listview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = 2131362688;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362922;
      ImageView vipLabelImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipLabelImageView == null) {
        break missingId;
      }

      id = 2131363917;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The other four lookups only prove their views exist; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DiscoverListTypesBinding((ConstraintLayout) rootView, view);
    }
    // For example, if the image view is missing, id is still 2131362922 and that resource's name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
