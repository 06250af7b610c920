/*
 * Binds the train_activity_multiple_intro layout but keeps only four references: the root,
 * bannerTopFrame, frameLayout and view. bind still requires many other children to exist with the
 * expected classes and fails on the first one that does not. The layout must therefore keep those
 * children even though this binding exposes none of them. Both inflate methods feed bind in the
 * same way as the intro binding above.
 */
package com.galsatro.forlazy.features.train.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.train.R;
import com.galsatro.forlazy.features.train.widget.ReadMoreTextView;

/**
 * Only the fields below are exposed; any other view of this layout must be found by id on getRoot.
 */
public final class TrainActivityMultipleIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerTopFrame;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as plain View, so bind accepts any class under its id.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the references unchecked; bind is the path that verifies them before calling this.
   */
  public TrainActivityMultipleIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerTopFrame, @NonNull FrameLayout frameLayout, @NonNull View view) {
    this.rootView = rootView;
    this.bannerTopFrame = bannerTopFrame;
    this.frameLayout = frameLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainActivityMultipleIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityMultipleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; addView below attaches only when asked to, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.train_activity_multiple_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but this is checked only by the cast at the return, after
   * every child lookup has succeeded.
   */
  @NonNull
  public static TrainActivityMultipleIntroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view is reported by name below.
    int id;
    missingId: {
      id = 2131361882;
      FrameLayout bannerTopFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerTopFrame == null) {
        break missingId;
      }

      id = 2131362862;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // From here through txtWarning, each id is only tested for presence and class. A wrong class
      // throws ClassCastException at the cast, a null breaks to the throw, and no reference is
      // kept.
      id = 2131363219;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363319;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363320;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363324;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363325;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363326;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363305;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363306;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363812;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Named ids such as rv_view, toolbar, txtDoing_1dintro, txtTip and txtWarning are checked
      // exactly like the numeric ones around them.
      id = R.id.rv_view;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.toolbar;
      if ((Toolbar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364253;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364254;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txtDoing_1dintro;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364270;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364271;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364281;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364282;
      if ((ReadMoreTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364285;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364286;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364290;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txtTip;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Last check in the chain, so reaching the return means every id above resolved.
      id = 2131364381;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TrainActivityMultipleIntroBinding((ConstraintLayout) rootView, bannerTopFrame,
          frameLayout, view);
    }
    // Reports only the first failing check in the order above; for example, if the ids for both
    // bannerTopFrame and frameLayout were absent, only the bannerTopFrame id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
