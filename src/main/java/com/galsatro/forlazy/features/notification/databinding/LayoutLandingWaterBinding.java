package com.galsatro.forlazy.features.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

/**
 * Binding for layout_landing_water: the water reminder landing dialog (cup count, add or skip, next time).
 */
public final class LayoutLandingWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView ivWave;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout llAddWater;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final TextView tvNumAdd;

  @NonNull
  public final TextView tvNextTimeDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout ivYesPermission;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout binders;

  private LayoutLandingWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivClose, @NonNull LottieAnimationView ivWave, @NonNull TextView tvNum, @NonNull ImageView ivYes, @NonNull ImageView ivNo, @NonNull ProgressBar progressBar, @NonNull LinearLayout llAddWater, @NonNull LinearLayout llExplore, @NonNull LinearLayout layoutNext, @NonNull TextView tvNumAdd, @NonNull TextView tvNextTimeDesc, @NonNull TextView tvTips, @NonNull LinearLayout ivYesPermission, @NonNull TextView tvCancel, @NonNull FrameLayout adLayout, @NonNull FrameLayout binders) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.ivWave = ivWave;
    this.tvNum = tvNum;
    this.ivYes = ivYes;
    this.ivNo = ivNo;
    this.progressBar = progressBar;
    this.llAddWater = llAddWater;
    this.llExplore = llExplore;
    this.layoutNext = layoutNext;
    this.tvNumAdd = tvNumAdd;
    this.tvNextTimeDesc = tvNextTimeDesc;
    this.tvTips = tvTips;
    this.ivYesPermission = ivYesPermission;
    this.tvCancel = tvCancel;
    this.adLayout = adLayout;
    this.binders = binders;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandingWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandingWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_landing_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingWaterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWave;
      LottieAnimationView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.ivNo;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.llAddWater;
      LinearLayout llAddWater = ViewBindings.findChildViewById(rootView, id);
      if (llAddWater == null) {
        break missingId;
      }

      id = R.id.llExplore;
      LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.tvNumAdd;
      TextView tvNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAdd == null) {
        break missingId;
      }

      id = R.id.tvNextTimeDesc;
      TextView tvNextTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ivYesPermission;
      LinearLayout ivYesPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivYesPermission == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.binders;
      FrameLayout binders = ViewBindings.findChildViewById(rootView, id);
      if (binders == null) {
        break missingId;
      }

      return new LayoutLandingWaterBinding((LinearLayout) rootView, tvTitle, ivClose, ivWave, tvNum, ivYes, ivNo, progressBar, llAddWater, llExplore, layoutNext, tvNumAdd, tvNextTimeDesc, tvTips, ivYesPermission, tvCancel, adLayout, binders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
