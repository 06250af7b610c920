/*
 * Wraps an inflated layout whose root is a LinearLayout and gives callers eight of its child
 * views, plus the root, as final fields. Both inflate overloads build the view tree and pass it to
 * bind, the one place the tree is checked. bind looks up fourteen child ids, stops at the first
 * one that is absent, and otherwise builds the binding from eight of the views it found. Once
 * built, a binding does not change, and getRoot returns the same root that bind received.
 */
package com.galsatro.forlazy.features.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

public final class ReportWeightHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * Holds the RelativeLayout that bind finds as layout2. The NestedScrollView that bind calls
   * layout is checked but not kept.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  public ReportWeightHistoryBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull RelativeLayout layout, @NonNull TextView label, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull RecyclerView list,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chart = chart;
    this.layout = layout;
    this.label = label;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.list = list;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params, then adds the root by
   * hand when attachToParent is true. In that case parent must be non-null, or addView throws a
   * NullPointerException. The result always goes through bind, so a tree missing any required
   * child fails here.
   */
  @NonNull
  public static ReportWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559091, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportWeightHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id. Only a run that finds all fourteen views reaches the return inside the
    // block.
    missingId: {
      id = 2131362527;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The two LinearLayouts, the header, the scroll view, the title text and the weight icon
      // only have to exist. They are dropped after the check and get no field.
      id = 2131363337;
      LinearLayout contentHLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentHLayout == null) {
        break missingId;
      }

      id = 2131363338;
      LinearLayout contentVLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentVLayout == null) {
        break missingId;
      }

      id = 2131363645;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363666;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363810;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131363819;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131363827;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131363828;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131363844;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363858;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131364033;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364192;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131364352;
      ImageView weightIcon = ViewBindings.findChildViewById(rootView, id);
      if (weightIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type throws
      // ClassCastException after all lookups pass.
      return new ReportWeightHistoryBinding((LinearLayout) rootView, chart, layout2, label,
          leftIcon, rightIcon, list, contentLayout, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
