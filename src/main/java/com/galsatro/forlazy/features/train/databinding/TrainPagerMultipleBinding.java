package com.galsatro.forlazy.features.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

/**
 * Binding for train_pager_multiple: the views its dialog looks up.
 */
public final class TrainPagerMultipleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView mContentSv;

  @NonNull
  public final ImageView mImgPlan;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvLevelTitle;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView mTvWeek;

  @NonNull
  public final RecyclerView mDayRecyclerView;

  @NonNull
  public final TextView mTvSeeAll;

  @NonNull
  public final RecyclerView mFocusRecyclerView;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final RecyclerView mPickRecyclerView;

  @NonNull
  public final FrameLayout mFlAd;

  private TrainPagerMultipleBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView mContentSv, @NonNull ImageView mImgPlan, @NonNull TextView mTvTitle, @NonNull TextView mTvLevelTitle, @NonNull LinearLayout ratingLayout, @NonNull TextView mTvWeek, @NonNull RecyclerView mDayRecyclerView, @NonNull TextView mTvSeeAll, @NonNull RecyclerView mFocusRecyclerView, @NonNull TextView mTvMore, @NonNull RecyclerView mPickRecyclerView, @NonNull FrameLayout mFlAd) {
    this.rootView = rootView;
    this.mContentSv = mContentSv;
    this.mImgPlan = mImgPlan;
    this.mTvTitle = mTvTitle;
    this.mTvLevelTitle = mTvLevelTitle;
    this.ratingLayout = ratingLayout;
    this.mTvWeek = mTvWeek;
    this.mDayRecyclerView = mDayRecyclerView;
    this.mTvSeeAll = mTvSeeAll;
    this.mFocusRecyclerView = mFocusRecyclerView;
    this.mTvMore = mTvMore;
    this.mPickRecyclerView = mPickRecyclerView;
    this.mFlAd = mFlAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainPagerMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainPagerMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_pager_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainPagerMultipleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.mContentSv;
      NestedScrollView mContentSv = ViewBindings.findChildViewById(rootView, id);
      if (mContentSv == null) {
        break missingId;
      }

      id = R.id.mImgPlan;
      ImageView mImgPlan = ViewBindings.findChildViewById(rootView, id);
      if (mImgPlan == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvLevelTitle;
      TextView mTvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvLevelTitle == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.mTvWeek;
      TextView mTvWeek = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeek == null) {
        break missingId;
      }

      id = R.id.mDayRecyclerView;
      RecyclerView mDayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mDayRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvSeeAll;
      TextView mTvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeeAll == null) {
        break missingId;
      }

      id = R.id.mFocusRecyclerView;
      RecyclerView mFocusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mFocusRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvMore;
      TextView mTvMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvMore == null) {
        break missingId;
      }

      id = R.id.mPickRecyclerView;
      RecyclerView mPickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mPickRecyclerView == null) {
        break missingId;
      }

      id = R.id.mFlAd;
      FrameLayout mFlAd = ViewBindings.findChildViewById(rootView, id);
      if (mFlAd == null) {
        break missingId;
      }

      return new TrainPagerMultipleBinding((FrameLayout) rootView, mContentSv, mImgPlan, mTvTitle, mTvLevelTitle, ratingLayout, mTvWeek, mDayRecyclerView, mTvSeeAll, mFocusRecyclerView, mTvMore, mPickRecyclerView, mFlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
