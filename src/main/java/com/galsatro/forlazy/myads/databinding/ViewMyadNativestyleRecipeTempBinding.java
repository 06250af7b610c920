/*
 * Binds a RelativeLayout-rooted layout and keeps a single FrameLayout from it. bind also requires
 * four CardViews at other ids and verifies all five in order, with the FrameLayout third. It
 * throws a NullPointerException naming whichever id is first found missing. The CardViews are not
 * stored in the binding.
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

import com.galsatro.forlazy.R;

public final class ViewMyadNativestyleRecipeTempBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Set from id 2131361892.
   */
  @NonNull
  public final FrameLayout frameContainer;

  public ViewMyadNativestyleRecipeTempBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer) {
    this.rootLayout = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMyadNativestyleRecipeTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyleRecipeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_myad_nativestyle_recipe_temp, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleRecipeTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Each break exits with id set to the id that just failed. Success returns before the throw.
    missingId: {
      id = 2131361883;
      // The local is named titleText but holds a CardView, and it is only tested for null.
      CardView titleText = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361887;
      CardView subtitleText = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131361892;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131361895;
      CardView adIconView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (adIconView == null) {
        break missingId;
      }

      id = 2131361903;
      CardView footerText = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws. Only frameContainer is passed on.
      return new ViewMyadNativestyleRecipeTempBinding((RelativeLayout) rootView, frameContainer);
    }
    // For example, if only id 2131361895 is missing, id holds 2131361895 here and the lookup for
    // 2131361903 never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
