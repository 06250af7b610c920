package com.galsatro.forlazy.features.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galsatro.forlazy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for train_fragment_home: the views the train home tab looks up.
 */
public final class TrainFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 weightPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 dayPager;

  private TrainFragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView titleView, @NonNull ViewPager2 weightPager, @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 dayPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.titleView = titleView;
    this.weightPager = weightPager;
    this.dotsIndicator = dotsIndicator;
    this.dayPager = dayPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.weightPager;
      ViewPager2 weightPager = ViewBindings.findChildViewById(rootView, id);
      if (weightPager == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.dayPager;
      ViewPager2 dayPager = ViewBindings.findChildViewById(rootView, id);
      if (dayPager == null) {
        break missingId;
      }

      return new TrainFragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, titleView, weightPager, dotsIndicator, dayPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
