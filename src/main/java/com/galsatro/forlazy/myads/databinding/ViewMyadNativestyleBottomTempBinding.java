/*
 * Binds a layout rooted at a RelativeLayout that must contain six children: four CardViews, a
 * FrameLayout and a view of any type at the media id. bind checks them in order and throws on the
 * first one missing. The root, the FrameLayout and the media view are kept.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMyadNativestyleBottomTempBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout adChoicesContainer;

  @NonNull
  public final View mediaView;

  @NonNull
  public static ViewMyadNativestyleBottomTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyleBottomTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true needs a non-null parent because addView does
    // the attaching.
    View root = inflater.inflate(2131559188, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleBottomTempBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131361883;
      // These ids match the call-to-action, body, icon and title ids in
      // ViewMyadNativestyleBottomBinding, but here each view must be a CardView and is only
      // checked for presence.
      CardView callToActionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (callToActionCard == null) {
        break missingId;
      }

      id = 2131361887;
      CardView bodyCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bodyCard == null) {
        break missingId;
      }

      id = 2131361892;
      FrameLayout adChoicesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = 2131361895;
      CardView iconCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = 2131361896;
      // This view is left uncast, so whatever view type carries this id is accepted and stored as
      // a plain View.
      View mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = 2131361903;
      CardView titleCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all six lookups succeed.
      return new ViewMyadNativestyleBottomTempBinding((RelativeLayout) rootView, adChoicesContainer,
          mediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores the three references as given; bind is what ensures none of them is null.
   */
  public ViewMyadNativestyleBottomTempBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adChoicesContainer, @NonNull View mediaView) {
    this.rootLayout = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
