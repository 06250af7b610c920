/*
 * Binds a RelativeLayout-rooted layout and keeps a FrameLayout plus three untyped child views.
 * inflate builds the tree and passes it to bind. bind checks seven ids in order: two CardViews and
 * a LinearLayout are checked for presence only, and the other four are kept. It either builds the
 * binding or throws a NullPointerException naming the first id not found.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

public final class ViewMyadNativestyleReportTempBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Set from id 2131361895, which bind finds as adIconView without a cast.
   */
  @NonNull
  public final View firstView;

  /**
   * Set from id 2131361896, with no cast.
   */
  @NonNull
  public final View secondView;

  /**
   * Set from id 2131361903, with no cast.
   */
  @NonNull
  public final View thirdView;

  /**
   * The root comes last in this parameter list, after the frame, which differs from the field
   * order.
   */
  public ViewMyadNativestyleReportTempBinding(@NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootView;
    this.frameContainer = frameContainer;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMyadNativestyleReportTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyleReportTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_myad_nativestyle_report_temp, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleReportTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // A break exits with id still holding the failed value. Returning inside the block skips the
    // throw.
    missingId: {
      id = 2131361883;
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
      // There is no cast here, so the child at this id may be of any View type.
      View adIconView = ViewBindings.findChildViewById(rootView, id);
      if (adIconView == null) {
        break missingId;
      }

      id = 2131361896;
      View adAppCover = ViewBindings.findChildViewById(rootView, id);
      if (adAppCover == null) {
        break missingId;
      }

      id = 2131361903;
      View footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363766;
      // This LinearLayout is required but not stored.
      LinearLayout llView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // Arguments go positionally: adIconView becomes firstView, adAppCover secondView and
      // footerText thirdView. The cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new ViewMyadNativestyleReportTempBinding(adIconView, adAppCover, footerText,
          frameContainer, (RelativeLayout) rootView);
    }
    // For example, if the lookup for 2131361887 returns null, only the first CardView was found,
    // and id is 2131361887 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
