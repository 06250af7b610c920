/*
 * Binds a layout rooted at a LinearLayout and exposes six ad views: advertiser, body and title
 * TextViews, a call-to-action AppCompatTextView, an AdIconView and a MediaView. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up nine required children in id
 * order and throws on the first one that is absent. Two CardViews and a ConstraintLayout must
 * exist but are not stored; the other six views go to the constructor.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.openmediation.sdk.api.nativead.AdIconView;
import com.openmediation.sdk.api.nativead.MediaView;

public final class ViewMyadNativestyle15Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final AppCompatTextView callToActionView;

  @NonNull
  public final AdIconView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public static ViewMyadNativestyle15Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyle15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below does the attaching, so attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(2131559185, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyle15Binding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the failure path names the right view: if 2131361881 is
      // found but 2131361883 is not, 2131361883 is reported.
      id = 2131361881;
      TextView advertiserView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }

      id = 2131361883;
      // A view with this id that is not an AppCompatTextView throws ClassCastException instead of
      // the missing-view exception.
      AppCompatTextView callToActionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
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

      id = 2131362515;
      // mainCard, contentLayout and secondaryCard are presence checks only; none of them reaches
      // the constructor.
      CardView mainCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = 2131362540;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362624;
      CardView secondaryCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryCard == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ViewMyadNativestyle15Binding((LinearLayout) rootView, advertiserView,
          callToActionView, bodyView, iconView, mediaView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assigns each argument directly to its field; bind is what guarantees that every one is
   * non-null.
   */
  public ViewMyadNativestyle15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView advertiserView, @NonNull AppCompatTextView callToActionView,
      @NonNull TextView bodyView, @NonNull AdIconView iconView,
      @NonNull MediaView mediaView, @NonNull TextView titleView) {
    this.rootLayout = rootView;
    this.advertiserView = advertiserView;
    this.callToActionView = callToActionView;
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
