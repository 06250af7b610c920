/*
 * Binds a dialog layout whose root is a FrameLayout holding a card, an icon and several text
 * views. bind checks nine children by ID, stopping at the first absent one with an exception that
 * names it. It then builds a binding in which frameOne and rootView refer to the same root object.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor; two of them, rootView and frameOne, are
 * the same view once bind has built the object.
 */
public final class ReportSaveSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Not a separate child: bind passes the root itself here, so a change made through frameOne also
   * changes rootView.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as AppCompatTextView, so bind's cast requires that class or a subclass for the view with
   * this ID.
   */
  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final TextView footerText;

  /**
   * Stores each reference as given; bind is the path that guarantees each one is non-null.
   */
  public ReportSaveSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView iconView,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull AppCompatTextView buttonText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconView = iconView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonText = buttonText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSaveSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSaveSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it; the parent is
    // passed to the inflater only for layout parameters.
    View root = inflater.inflate(2131559090, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so after a break it names the lookup that returned null;
   * frameOne is taken from the root with no search, so it can never be the reported ID.
   */
  @NonNull
  public static ReportSaveSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363197;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131363199;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363232;
      ImageView image_icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image_icon == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so there is no null check and no change to id;
      // the cast throws a ClassCastException if the root is not a FrameLayout, before any later
      // lookup runs.
      FrameLayout frameOne = (FrameLayout) rootView;

      id = 2131364225;
      FrameLayout frameTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = 2131364226;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364227;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131364237;
      AppCompatTextView buttonText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = 2131364321;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131364331;
      AppCompatTextView text_watch_ad_for_free = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text_watch_ad_for_free == null) {
        break missingId;
      }

      // Reached only when every check passed; the root is cast again here, and that cast already
      // succeeded for frameOne.
      return new ReportSaveSuccessDialogBinding((FrameLayout) rootView, cardView, iconView, frameOne,
          frameTwo, titleText, messageText, buttonText, footerText);
    }
    // getResourceName turns the failing integer into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
