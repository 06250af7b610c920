/*
 * Binds a layout rooted at a RelativeLayout with two AppCompatButtons, body and title TextViews,
 * an AdIconView and a MediaView. inflate builds the tree and calls bind, which requires nine
 * children in id order and throws on the first one missing. A LinearLayout, a CardView and a
 * nested RelativeLayout must be present but are not kept. The six other views reach the
 * constructor with the root.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.openmediation.sdk.api.nativead.AdIconView;
import com.openmediation.sdk.api.nativead.MediaView;

public final class ViewMyadNativestyleFullBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AdIconView iconView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public static ViewMyadNativestyleFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyleFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, a null parent fails at addView; a
    // non-null parent also lends layout params to the root.
    View root = inflater.inflate(2131559189, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleFullBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // The id used for callToActionView in the other native bindings is required here to be an
      // AppCompatButton; any other type throws ClassCastException.
      id = 2131361883;
      AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131361884;
      AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131361887;
      TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = 2131361895;
      AdIconView iconView = (AdIconView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131361896;
      MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = 2131361903;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // innerLayout, mainCard and bottomLayout are presence checks only; their references are
      // dropped when bind returns.
      id = 2131362461;
      LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131362515;
      CardView mainCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      // This cast comes before the last lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before bottomLayout is searched for.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = 2131364039;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Arguments match the constructor's order, body before icon, which differs from the field
      // declaration order.
      return new ViewMyadNativestyleFullBinding(rootLayout, primaryButton,
          secondaryButton, bodyView, iconView, mediaView, titleView);
    }
    // This is reached only by a break, and id holds the last value set: for example, 2131364039 if
    // every earlier child was found but bottomLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Plain field assignment with no checks; all guarantees come from bind.
   */
  public ViewMyadNativestyleFullBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull TextView bodyView, @NonNull AdIconView iconView, @NonNull MediaView mediaView,
      @NonNull TextView titleView) {
    this.rootLayout = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bodyView = bodyView;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
