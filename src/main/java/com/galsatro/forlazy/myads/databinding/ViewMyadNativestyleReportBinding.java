/*
 * Binds a RelativeLayout-rooted layout and exposes seven children: four TextViews, a FrameLayout,
 * an AdIconView and a MediaView. inflate builds the tree and hands it to bind. bind checks eight
 * ids in order; the eighth is a LinearLayout that must exist but is not stored. On the first null
 * lookup it throws a NullPointerException carrying that child's resource name. Otherwise it
 * returns a binding whose fields are all final.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;
import com.openmediation.sdk.api.nativead.AdIconView;
import com.openmediation.sdk.api.nativead.MediaView;

public final class ViewMyadNativestyleReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  /**
   * Set from id 2131361892.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AdIconView adIconView;

  /**
   * Set from id 2131361896, which bind holds locally as adAppCover.
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * Set from id 2131361903.
   */
  @NonNull
  public final TextView footerText;

  public ViewMyadNativestyleReportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull FrameLayout frameContainer, @NonNull AdIconView adIconView,
      @NonNull MediaView mediaView, @NonNull TextView footerText) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.frameContainer = frameContainer;
    this.adIconView = adIconView;
    this.mediaView = mediaView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMyadNativestyleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the layout root is returned. A non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.view_myad_nativestyle_report, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // A break exits with id still equal to the failed lookup. Returning inside the block bypasses
    // the throw.
    missingId: {
      id = 2131361881;
      // A view of the wrong type here throws ClassCastException instead of reaching the missing-id
      // message.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361883;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131361887;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131361892;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131361895;
      AdIconView adIconView = (AdIconView) ViewBindings.findChildViewById(rootView, id);
      if (adIconView == null) {
        break missingId;
      }

      id = 2131361896;
      MediaView adAppCover = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adAppCover == null) {
        break missingId;
      }

      id = 2131361903;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363766;
      // This LinearLayout is checked last. A layout that has all seven exposed children but lacks
      // it still fails to bind.
      LinearLayout llView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws. adAppCover fills mediaView.
      return new ViewMyadNativestyleReportBinding((RelativeLayout) rootView, titleText,
          subtitleText, captionText, frameContainer, adIconView, adAppCover, footerText);
    }
    // For example, if id 2131363766 is absent, the seven earlier lookups succeed and id holds
    // 2131363766 when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
