/*
 * Binds a row layout under a RelativeLayout root. bind checks five children by ID, stopping at the
 * first absent one with an exception that names it, and keeps the root plus one child view.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.report.widget.RoundedImageView;

/**
 * Holds the root and one child; both are set once in the constructor and never change.
 */
public final class ReportItemHistoryTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Kept as a plain View and taken from bind without a cast, so the layout may change this child's
   * widget class without breaking bind.
   */
  @NonNull
  public final View thumbnailView;

  public ReportItemHistoryTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull View thumbnailView) {
    this.rootView = rootView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it; inflating with
    // false and adding afterwards still gives the root the parent's layout parameters.
    View root = inflater.inflate(2131559089, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so after a break it holds the ID that returned null; checks run
   * in source order, so the earliest absent view is the one reported.
   */
  @NonNull
  public static ReportItemHistoryTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363831;
      RoundedImageView riv_history_item = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (riv_history_item == null) {
        break missingId;
      }

      id = 2131363991;
      View thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = 2131363992;
      TextView word_history_time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (word_history_time == null) {
        break missingId;
      }

      id = 2131363993;
      TextView word_history_type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (word_history_type == null) {
        break missingId;
      }

      id = 2131363994;
      TextView word_history_value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (word_history_value == null) {
        break missingId;
      }

      // Reached only when all five checks passed; the cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      return new ReportItemHistoryTaskBinding((RelativeLayout) rootView, thumbnailView);
    }
    // getResourceName gives the failing ID its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
