/*
 * Binds the zoom bottom-dialog layout under a LinearLayout root, keeping its progress bar, frames,
 * card, tag layout, image, player view and three text views as typed fields. The dialog includes
 * three sub-layouts, and each is wrapped in its own binding by calling that binding's bind on the
 * included view. Both inflate methods inflate the layout resource and pass the root to bind, which
 * resolves the children in a fixed order. A child that is absent ends binding with a
 * NullPointerException naming its resource. Nested binds are called without a try block, so
 * anything they throw propagates out of this bind.
 */
package com.galsatro.forlazy.features.train.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.galsatro.forlazy.features.train.widget.MyPlayerView;
import com.galsatro.forlazy.framework.widgetui.CircularProgressBar;

public final class TrainFragmentBottomDialogZoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * Holds a binding object for the included view, not the view itself, so callers reach the
   * included layout's views through it.
   */
  @NonNull
  public final TrainLayoutIntroBtnBinding introBtnLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TrainLayoutUpEnterBinding upEnterLayout;

  @NonNull
  public final MyPlayerView playerView;

  /**
   * Built from the view found under the toolbar id.
   */
  @NonNull
  public final TrainLayoutIntroTbBinding introTbLayout;

  /**
   * Filled from the view bind names tvTitle.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Filled from the view bind names vDescr.
   */
  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Filled from the view bind names vSs.
   */
  @NonNull
  public final AppCompatTextView hintText;

  public TrainFragmentBottomDialogZoomBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar progressBar, @NonNull FrameLayout topFrame,
      @NonNull CardView cardView, @NonNull FrameLayout bottomFrame,
      @NonNull FlexboxLayout tagLayout, @NonNull TrainLayoutIntroBtnBinding introBtnLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout listLayout, @NonNull TrainLayoutUpEnterBinding upEnterLayout,
      @NonNull MyPlayerView playerView, @NonNull TrainLayoutIntroTbBinding introTbLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.topFrame = topFrame;
    this.cardView = cardView;
    this.bottomFrame = bottomFrame;
    this.tagLayout = tagLayout;
    this.introBtnLayout = introBtnLayout;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.listLayout = listLayout;
    this.upEnterLayout = upEnterLayout;
    this.playerView = playerView;
    this.introTbLayout = introTbLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragmentBottomDialogZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentBottomDialogZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without being attached, so bind works on it directly; parent
    // only provides layout params.
    View root = inflater.inflate(2131559145, parent, false);
    // A true attachToParent with a null parent throws at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentBottomDialogZoomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the failing id; the included sub-layouts
    // are checked only for presence here, before being passed to their own binds.
    missingId: {
      id = 2131362611;
      CircularProgressBar progressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362836;
      FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131362837;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362842;
      FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131362854;
      FlexboxLayout tagLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = 2131362860;
      // Looked up as a plain View, because the nested binding handles the contents and types of
      // the included layout.
      View introBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (introBtnLayout == null) {
        break missingId;
      }
      // Runs right after the presence check, so any failure inside the nested bind comes before
      // the remaining lookups in this method.
      TrainLayoutIntroBtnBinding binding_introBtnLayout = TrainLayoutIntroBtnBinding.bind(introBtnLayout);

      id = 2131363240;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast and reused as containerLayout; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = 2131363340;
      LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131363341;
      View upEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (upEnterLayout == null) {
        break missingId;
      }
      TrainLayoutUpEnterBinding binding_upEnterLayout = TrainLayoutUpEnterBinding.bind(upEnterLayout);

      id = 2131363686;
      // Must exist for binding to succeed, but the constructor receives no reference to it.
      NestedScrollView videoContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = 2131363743;
      MyPlayerView playerView = (MyPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = 2131364033;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the view at the toolbar id; the resulting binding is stored as introTbLayout.
      TrainLayoutIntroTbBinding binding_toolbar = TrainLayoutIntroTbBinding.bind(toolbar);

      id = 2131364237;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131364284;
      AppCompatTextView vDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vDescr == null) {
        break missingId;
      }

      id = 2131364331;
      AppCompatTextView vSs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vSs == null) {
        break missingId;
      }

      // containerLayout is passed twice, once as the root and once for the containerLayout field,
      // so both refer to the same LinearLayout.
      return new TrainFragmentBottomDialogZoomBinding(containerLayout, progressBar,
          topFrame, cardView, bottomFrame, tagLayout, binding_introBtnLayout, imageView,
          containerLayout, listLayout, binding_upEnterLayout, playerView, binding_toolbar, tvTitle,
          vDescr, vSs);
    }
    // Reached only through a break. For example, if the view under the toolbar id is missing, id
    // still holds that id, and the message names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
