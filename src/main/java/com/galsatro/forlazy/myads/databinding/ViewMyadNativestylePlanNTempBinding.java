/*
 * Binds a layout rooted in a LinearLayout and keeps only two plain child views from it. inflate
 * builds the tree and passes it to bind. bind checks six child ids in order, four of them
 * CardViews that must exist but are not stored. It throws a NullPointerException naming the first
 * id whose lookup returns null.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

public final class ViewMyadNativestylePlanNTempBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set from id 2131361896 in bind. No cast is applied, so any View type is accepted.
   */
  @NonNull
  public final View firstView;

  /**
   * Set from id 2131364410 in bind, also without a cast.
   */
  @NonNull
  public final View secondView;

  public ViewMyadNativestylePlanNTempBinding(@NonNull LinearLayout rootView,
      @NonNull View firstView, @NonNull View secondView) {
    this.rootLayout = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMyadNativestylePlanNTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestylePlanNTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the layout root is returned. A non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.view_myad_nativestyle_plan_n_temp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestylePlanNTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // id keeps the last value tried, so a break lands after the block with the missing child's id
    // ready for the message.
    missingId: {
      id = 2131361883;
      CardView startTimeCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeCardView == null) {
        break missingId;
      }

      id = 2131361888;
      // Checked for presence only. The cast still throws ClassCastException if this id holds
      // something other than a CardView.
      CardView endTimeCardVIew = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeCardVIew == null) {
        break missingId;
      }

      id = 2131361896;
      View adAppCover = ViewBindings.findChildViewById(rootView, id);
      if (adAppCover == null) {
        break missingId;
      }

      id = 2131362515;
      CardView endTimeCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeCardView == null) {
        break missingId;
      }

      id = 2131362624;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364410;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. adAppCover becomes firstView and
      // viewLine becomes secondView.
      return new ViewMyadNativestylePlanNTempBinding((LinearLayout) rootView, adAppCover,
          viewLine);
    }
    // For example, if the lookup for 2131361888 returns null, the first CardView was found, id is
    // 2131361888 here, and the remaining four ids are never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
