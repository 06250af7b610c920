/*
 * Binds a layout rooted at a LinearLayout that must hold six children with given ids: four
 * CardViews, a ConstraintLayout and a view of any type at the media id. bind checks them in order
 * and throws on the first one missing. Only the root and that media view are kept.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMyadNativestyle15TempBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View mediaView;

  @NonNull
  public static ViewMyadNativestyle15TempBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyle15TempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(2131559186, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyle15TempBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // This is the same id as callToActionView in ViewMyadNativestyle15Binding, but here the view
      // must be a CardView or the cast throws ClassCastException.
      id = 2131361883;
      CardView callToActionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (callToActionCard == null) {
        break missingId;
      }

      id = 2131361887;
      CardView bodyCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bodyCard == null) {
        break missingId;
      }

      id = 2131361896;
      // No cast is applied, so any view with this id satisfies the check and is stored as a plain
      // View.
      View mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = 2131362515;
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

      // Only now is the root cast; a root that is not a LinearLayout throws ClassCastException
      // after every child has been found.
      return new ViewMyadNativestyle15TempBinding((LinearLayout) rootView, mediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ViewMyadNativestyle15TempBinding(@NonNull LinearLayout rootView,
      @NonNull View mediaView) {
    this.rootLayout = rootView;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
