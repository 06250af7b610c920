/*
 * Binds the single-intro screen layout, keeping its ConstraintLayout root, three frame layouts and
 * one plain view as typed fields. Both inflate methods inflate the layout resource and pass the
 * root to bind. bind requires a long, fixed series of child views, including toolbar, recycler,
 * layout and text views, and keeps only a few of them. The lookups run in order, and the first
 * child that is absent ends binding with a NullPointerException naming its resource. A child found
 * under an expected id but of a different class fails its cast with ClassCastException instead.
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

import com.galsatro.forlazy.features.train.widget.ReadMoreTextView;

public final class TrainActivitySingleIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  /**
   * Taken from the final lookup in bind without any cast, so this id only has to exist; any View
   * type is accepted.
   */
  @NonNull
  public final View dividerView;

  public TrainActivitySingleIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull FrameLayout frameThree, @NonNull View dividerView) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainActivitySingleIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivitySingleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, and not the parent, is the view that gets
    // bound; parent only supplies layout params.
    View root = inflater.inflate(2131559142, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainActivitySingleIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id, and the code after
    // the block uses it for the error message.
    missingId: {
      id = 2131361882;
      FrameLayout frameOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      // This root cast comes after the frameOne lookup, so a missing frameOne is reported before a
      // wrong root type can raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131362860;
      FrameLayout frameTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = 2131362862;
      FrameLayout frameThree = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = 2131363219;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363319;
      LinearLayout leftLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout1 == null) {
        break missingId;
      }

      id = 2131363320;
      LinearLayout leftLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout2 == null) {
        break missingId;
      }

      id = 2131363324;
      ConstraintLayout other = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = 2131363325;
      LinearLayout rightLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout1 == null) {
        break missingId;
      }

      id = 2131363326;
      ConstraintLayout rightLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout2 == null) {
        break missingId;
      }

      id = 2131363305;
      LinearLayout linearLayout2One = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2One == null) {
        break missingId;
      }

      id = 2131363306;
      LinearLayout linearLayout2Two = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2Two == null) {
        break missingId;
      }

      id = 2131363812;
      // The cast requires the view at this id to be a RelativeLayout or a subclass of it; any
      // other class throws ClassCastException.
      RelativeLayout recyclerView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363848;
      RecyclerView recyclerViewOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = 2131364033;
      Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = 2131364253;
      AppCompatTextView tvErrNet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrNet == null) {
        break missingId;
      }

      id = 2131364254;
      AppCompatTextView tvLoad = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = 2131364263;
      AppCompatTextView tvName1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = 2131364270;
      AppCompatTextView tvName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = 2131364271;
      AppCompatTextView tvName3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = 2131364281;
      AppCompatTextView tvName4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = 2131364282;
      // The view at this id must be the project's ReadMoreTextView or a subclass, or the cast
      // fails.
      ReadMoreTextView tvName6 = (ReadMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName6 == null) {
        break missingId;
      }

      id = 2131364285;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131364286;
      AppCompatTextView tvTitleCategory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      id = 2131364290;
      AppCompatTextView tvTitleDesctiption = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesctiption == null) {
        break missingId;
      }

      id = 2131364321;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = 2131364331;
      AppCompatTextView txtErr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErr == null) {
        break missingId;
      }

      id = 2131364381;
      // No cast is applied, so only the presence of this id is checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only the root, the three frames and the last view are kept. Every other lookup above works
      // purely as a presence check: bind fails if it is missing, yet the instance holds no
      // reference to it.
      return new TrainActivitySingleIntroBinding(rootLayout, frameOne, frameTwo,
          frameThree, view);
    }
    // For example, if tvLoad's id has no view, id still holds that id here, and the exception
    // message names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
