/*
 * Holds typed references to the views of the train_result_bottom_dialog_quit layout so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves every required child id in turn and builds the binding only when all of
 * them are present. A missing view aborts bind with a NullPointerException that names the
 * resource, so an id renamed or removed from the layout shows up on the first bind rather than as
 * a null field later.
 */
package com.galsatro.forlazy.features.train.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.train.R;
import com.galsatro.forlazy.framework.widgetui.RippleTextView;

public final class TrainResultBottomDialogQuitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RippleTextView rippleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final AppCompatTextView primaryButton;

  @NonNull
  public final AppCompatTextView secondaryButton;

  public TrainResultBottomDialogQuitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull RippleTextView rippleText, @NonNull TextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull AppCompatTextView primaryButton,
      @NonNull AppCompatTextView secondaryButton) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rippleText = rippleText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static TrainResultBottomDialogQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainResultBottomDialogQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then attached by addView, so the same bind path
    // runs whether or not the caller wants it attached. The parent is still passed so that the
    // root's layout params are generated from it.
    View root = inflater.inflate(R.layout.train_result_bottom_dialog_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainResultBottomDialogQuitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the break leaves
    // id naming exactly that view for the error message below. Views are checked in this fixed
    // order, and only the first missing one is reported.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Precondition: rootView must be a ConstraintLayout, or this cast throws ClassCastException
      // before any later id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // root_layout must be rootView itself or be found under it. If it is absent, bind fails like
      // any other missing view.
      id = R.id.root_layout;
      // This result is only checked for presence; the binding stores rootLayout from the cast
      // above, not this view.
      ConstraintLayout rootLayout_ = (ConstraintLayout) rootView.findViewById(id);
      if (rootLayout_ == null) {
        break missingId;
      }

      id = R.id.ripple_text;
      RippleTextView rippleText = (RippleTextView) ViewBindings.findChildViewById(rootView, id);
      if (rippleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      AppCompatTextView primaryButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatTextView secondaryButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new TrainResultBottomDialogQuitBinding(rootLayout, firstImage,
          secondImage, rippleText, titleText, subtitleText, primaryText, secondaryText,
          primaryButton, secondaryButton);
    }
    // getResourceName gives the package:type/name form of the id, so when title_text is missing
    // the message ends with id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
