/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes one FrameLayout and three
 * plain child views as final fields. Both inflate overloads build the view tree and hand its root
 * to bind. bind checks nine child ids in a fixed order and then constructs the binding, or throws
 * a NullPointerException naming the first id it could not find. Five of the checked children are
 * looked up only to confirm they exist and are not kept.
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
import com.openmediation.sdk.api.nativead.AdIconView;

public final class ViewMyadNativestyleHomeRecipeTempBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * Parameter order differs from field order: the root comes last, after the frame, so any caller
   * other than bind must pass it in that position.
   */
  public ViewMyadNativestyleHomeRecipeTempBinding(@NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootView;
    this.firstView = firstView;
    this.frameContainer = frameContainer;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout given to the constructor, which is the view that inflate created
    // or the view handed to bind.
    return rootLayout;
  }

  @NonNull
  public static ViewMyadNativestyleHomeRecipeTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyleHomeRecipeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so that inflate returns the layout
    // root rather than the parent. A non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.view_myad_nativestyle_home_recipe_temp, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleHomeRecipeTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the value just tried,
    // so the code after the block knows which child was missing. Success returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = 2131361883;
      // This CardView must be present but is not stored in the binding.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131361887;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131361889;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361892;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131361894;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361895;
      // Only presence is checked here. The cast still throws ClassCastException if a view of
      // another type holds this id.
      if ((AdIconView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361896;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = 2131361903;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = 2131361904;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. frameContainer
      // comes from id 2131361892, and firstView, secondView and thirdView come from 2131361887,
      // 2131361896 and 2131361903.
      return new ViewMyadNativestyleHomeRecipeTempBinding(firstView, secondView, thirdView,
          frameContainer, (RelativeLayout) rootView);
    }
    // For example, if the lookup for 2131361889 returns null, id still holds 2131361889 here, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
