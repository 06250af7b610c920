/*
 * Holds typed references to the recipe history screen's views: three CustomProgressBar views, a
 * HistoryCaldenderDateView, eight day TextViews, a RecyclerView and the surrounding texts and
 * layouts. inflate() builds the tree and hands its root to bind(). bind() looks up every child by
 * id in ascending id order and throws on the first absent one. Otherwise it passes all of them to
 * the constructor. Every lookup here is kept as a field, unlike the other two bindings in this
 * package.
 */
package com.galsatro.forlazy.features.recipe.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.recipe.module.widget.CustomProgressBar;
import com.galsatro.forlazy.features.recipe.module.widget.HistoryCaldenderDateView;

/**
 * Fields are declared in name order, while the constructor and bind() use lookup order; the two
 * meet only by parameter name in the constructor.
 */
public final class ActivityRecipeHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomProgressBar breakfastProgressView;

  /**
   * calory holds the HistoryCaldenderDateView, not a text. The TextViews with similar names are
   * calorySummaryText and caloryText.
   */
  @NonNull
  public final HistoryCaldenderDateView calory;

  @NonNull
  public final TextView calorySummaryText;

  @NonNull
  public final TextView caloryText;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * day1 to day8 come from the last eight lookups in bind(), so day1 holds the first of them and
   * day8 the last.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  @NonNull
  public final TextView day8;

  @NonNull
  public final CustomProgressBar dinnerProgressView;

  /**
   * Typed as plain View, so bind() casts nothing here and accepts any view class with this id.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RelativeLayout historyContent;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final CustomProgressBar lunchProgressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in bind()'s lookup order, and each is stored unchecked in the field of the same
   * name.
   */
  public ActivityRecipeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyText, @NonNull RelativeLayout historyContent,
      @NonNull TextView calorySummaryText, @NonNull TextView caloryText,
      @NonNull CustomProgressBar breakfastProgressView,
      @NonNull CustomProgressBar dinnerProgressView,
      @NonNull CustomProgressBar lunchProgressView, @NonNull View emptyView,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView historyList,
      @NonNull TextView tvTitle, @NonNull Toolbar toolbar,
      @NonNull HistoryCaldenderDateView calory, @NonNull TextView day1, @NonNull TextView day2,
      @NonNull TextView day3, @NonNull TextView day4, @NonNull TextView day5, @NonNull TextView day6,
      @NonNull TextView day7, @NonNull TextView day8) {
    this.rootView = rootView;
    this.historyText = historyText;
    this.historyContent = historyContent;
    this.calorySummaryText = calorySummaryText;
    this.caloryText = caloryText;
    this.breakfastProgressView = breakfastProgressView;
    this.dinnerProgressView = dinnerProgressView;
    this.lunchProgressView = lunchProgressView;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.historyList = historyList;
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
    this.calory = calory;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.day8 = day8;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityRecipeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated layout rather than parent, which is what bind() must
    // receive. A parent, if given, still shapes the layout params.
    View root = inflater.inflate(2131558438, parent, false);
    if (attachToParent) {
      // The root is appended as parent's last child before bind() runs, so a failed bind leaves it
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. A view found under an id but of
   * another class fails its cast with ClassCastException.
   */
  @NonNull
  public static ActivityRecipeHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    // id is set before each lookup, so a break leaves the failing id in it; only a complete pass
    // reaches the return.
    missingId: {
      id = 2131362477;
      TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = 2131362478;
      RelativeLayout historyContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }

      id = 2131362730;
      TextView calorySummaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calorySummaryText == null) {
        break missingId;
      }

      id = 2131362731;
      TextView caloryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caloryText == null) {
        break missingId;
      }

      id = 2131362906;
      CustomProgressBar breakfastProgressView = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (breakfastProgressView == null) {
        break missingId;
      }

      id = 2131362907;
      CustomProgressBar dinnerProgressView = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (dinnerProgressView == null) {
        break missingId;
      }

      id = 2131362908;
      CustomProgressBar lunchProgressView = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (lunchProgressView == null) {
        break missingId;
      }

      id = 2131363283;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This id and the tvTitle and toolbar ids are also looked up in the generate binding, where
      // the one used here for tvTitle is bound as saveText.
      id = 2131363645;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363856;
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = 2131364023;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131364033;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The date view lookup sits between toolbar and the day labels, so a missing date view is
      // reported before any missing day.
      id = 2131364053;
      HistoryCaldenderDateView calory = (HistoryCaldenderDateView) ViewBindings.findChildViewById(rootView, id);
      if (calory == null) {
        break missingId;
      }

      id = 2131364055;
      TextView day1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = 2131364056;
      TextView day2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = 2131364233;
      TextView day3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = 2131364234;
      TextView day4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = 2131364266;
      TextView day5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = 2131364267;
      TextView day6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = 2131364309;
      TextView day7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = 2131364310;
      TextView day8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day8 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all children were found, so a wrong
      // root class surfaces last.
      return new ActivityRecipeHistoryBinding((RelativeLayout) rootView, historyText,
          historyContent, calorySummaryText, caloryText, breakfastProgressView, dinnerProgressView,
          lunchProgressView, emptyView, contentLayout, historyList, tvTitle, toolbar, calory, day1,
          day2, day3, day4, day5, day6, day7, day8);
    }
    // For example, if historyList is absent, id still holds the value assigned just before its
    // lookup, and the message shows that id's resource name. No later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
