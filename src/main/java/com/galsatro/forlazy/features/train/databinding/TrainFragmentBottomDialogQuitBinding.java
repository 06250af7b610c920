/*
 * Binds the quit bottom-dialog layout, whose FrameLayout root is the only view kept. Both inflate
 * methods inflate the layout resource and pass the root to bind. bind checks in order that the
 * dialog's images and text views exist, and the first absent one ends binding with a
 * NullPointerException naming its resource.
 */
package com.galsatro.forlazy.features.train.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrainFragmentBottomDialogQuitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the root frame for both fields.
   */
  @NonNull
  public final FrameLayout contentFrame;

  public TrainFragmentBottomDialogQuitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragmentBottomDialogQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentBottomDialogQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; attaching, if requested, is
    // done by addView afterwards.
    View root = inflater.inflate(2131559144, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentBottomDialogQuitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup that fails breaks out of this block with id left on the missing view's id.
    missingId: {
      id = 2131363232;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131363249;
      ImageView clearImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      // The root cast runs after the two image lookups, so a missing image is reported before a
      // non-FrameLayout root raises ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = 2131364237;
      AppCompatTextView tvContentQuit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentQuit == null) {
        break missingId;
      }

      id = 2131364255;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = 2131364275;
      TextView tvGroupCl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCl == null) {
        break missingId;
      }

      id = 2131364287;
      TextView tvQuestionQuit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionQuit == null) {
        break missingId;
      }

      id = 2131364330;
      TextView tvQuit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = 2131364331;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // None of the text or image views are stored; they only have to exist for binding to
      // succeed.
      return new TrainFragmentBottomDialogQuitBinding(frameLayout, frameLayout);
    }
    // For example, if tvQuit's id has no view, the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
