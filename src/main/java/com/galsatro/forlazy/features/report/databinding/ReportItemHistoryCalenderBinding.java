/*
 * Binds a layout whose root is a LinearLayout and whose required children are fourteen TextViews.
 * bind checks that each of those children exists, throwing an exception that names the first
 * absent ID, and then builds a binding that holds only the root.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is the only stored state; nothing is reached through fields of this class beyond
 * getRoot.
 */
public final class ReportItemHistoryCalenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the root as given with no checks; bind is the path that confirms the required children
   * exist first.
   */
  public ReportItemHistoryCalenderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemHistoryCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemHistoryCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(2131559088, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in source order and stop at the first absent view. id is set before each search, so
   * after a break it holds exactly the ID that came back null, and the message names it. A child
   * of another class fails its cast with a ClassCastException instead.
   */
  @NonNull
  public static ReportItemHistoryCalenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362629;
      TextView tv_data3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data3 == null) {
        break missingId;
      }

      id = 2131362630;
      TextView tv_data4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data4 == null) {
        break missingId;
      }

      id = 2131362631;
      TextView tv_data5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data5 == null) {
        break missingId;
      }

      id = 2131362632;
      TextView tv_data6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data6 == null) {
        break missingId;
      }

      id = 2131362635;
      TextView tv_data7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data7 == null) {
        break missingId;
      }

      id = 2131362636;
      TextView tv_data8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data8 == null) {
        break missingId;
      }

      id = 2131362637;
      TextView tv_data9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data9 == null) {
        break missingId;
      }

      id = 2131362638;
      TextView tv_data10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data10 == null) {
        break missingId;
      }

      id = 2131362639;
      TextView tv_data11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data11 == null) {
        break missingId;
      }

      id = 2131362640;
      TextView tv_data12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data12 == null) {
        break missingId;
      }

      id = 2131362641;
      TextView tv_data13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data13 == null) {
        break missingId;
      }

      id = 2131362642;
      TextView tv_data14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data14 == null) {
        break missingId;
      }

      id = 2131362643;
      TextView tv_data15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data15 == null) {
        break missingId;
      }

      id = 2131362644;
      TextView tv_data16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_data16 == null) {
        break missingId;
      }

      // Reached only when all fourteen checks passed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ReportItemHistoryCalenderBinding((LinearLayout) rootView);
    }
    // getResourceName turns the failing integer into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
