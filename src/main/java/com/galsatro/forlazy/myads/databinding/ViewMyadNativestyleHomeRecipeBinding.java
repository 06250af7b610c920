/*
 * Binds a layout rooted at a RelativeLayout and keeps seven ad views: advertiser, call-to-action,
 * body and title TextViews, a FrameLayout adChoicesContainer, an AdIconView and a MediaView. Its
 * lookup ids and view types match those in ViewMyadNativestyleBottomBinding; only the inflated
 * layout id differs. inflate hands the new tree to bind, which throws on the first child missing
 * in id order.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.openmediation.sdk.api.nativead.AdIconView;
import com.openmediation.sdk.api.nativead.MediaView;

public final class ViewMyadNativestyleHomeRecipeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView callToActionView;

  @NonNull
  public final AdIconView iconView;

  @NonNull
  public final FrameLayout adChoicesContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public static ViewMyadNativestyleHomeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyleHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView handles it, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(2131559190, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleHomeRecipeBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // Assigning id first means the failure path names this view whenever the lookup returns
      // null, for example 2131361881 when the advertiser view is absent.
      id = 2131361881;
      TextView advertiserView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }

      id = 2131361883;
      TextView callToActionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = 2131361887;
      TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = 2131361892;
      FrameLayout adChoicesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = 2131361895;
      AdIconView iconView = (AdIconView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131361896;
      // MediaView is cast here; a view of another type under this id throws ClassCastException,
      // not the missing-view exception.
      MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = 2131361903;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Returned only after all seven lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new ViewMyadNativestyleHomeRecipeBinding((RelativeLayout) rootView, advertiserView,
          callToActionView, bodyView, adChoicesContainer, iconView, mediaView, titleView);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parameters list adChoicesContainer before iconView, unlike the fields, so callers must
   * follow this order.
   */
  public ViewMyadNativestyleHomeRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advertiserView, @NonNull TextView callToActionView,
      @NonNull TextView bodyView, @NonNull FrameLayout adChoicesContainer,
      @NonNull AdIconView iconView, @NonNull MediaView mediaView,
      @NonNull TextView titleView) {
    this.rootLayout = rootView;
    this.advertiserView = advertiserView;
    this.callToActionView = callToActionView;
    this.bodyView = bodyView;
    this.adChoicesContainer = adChoicesContainer;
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
