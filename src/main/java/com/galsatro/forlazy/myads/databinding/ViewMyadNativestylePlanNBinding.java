/*
 * Binds an inflated layout rooted in a LinearLayout and exposes three TextViews, an
 * AppCompatTextView, an AdIconView, a MediaView and a divider view from it. inflate creates the
 * view tree and passes it to bind. bind looks up nine child ids in order, keeping seven of them
 * and checking two CardViews for presence only, and then builds the binding. A missing child ends
 * in a NullPointerException that carries its resource name. All fields are final and are set once
 * in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;
import com.openmediation.sdk.api.nativead.AdIconView;
import com.openmediation.sdk.api.nativead.MediaView;

public final class ViewMyadNativestylePlanNBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the lookup of id 2131361881, which bind holds locally as startTime.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AdIconView adIconView;

  /**
   * Filled from id 2131361896, which bind holds locally as adAppCover.
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * Filled from id 2131361903, which bind holds locally as endTime.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Filled from id 2131364410, which bind finds as viewLine. No cast is applied, so any View
   * subclass is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Unlike some other bindings in this package, the root is the first parameter here.
   */
  public ViewMyadNativestylePlanNBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull TextView descriptionText, @NonNull AdIconView adIconView,
      @NonNull MediaView mediaView, @NonNull TextView priceText, @NonNull View dividerView) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.adIconView = adIconView;
    this.mediaView = mediaView;
    this.priceText = priceText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given.
    return rootLayout;
  }

  @NonNull
  public static ViewMyadNativestylePlanNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestylePlanNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root, not the parent, is returned. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_myad_nativestyle_plan_n, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestylePlanNBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the failed value. Reaching the
    // end of the block means all nine children were found.
    missingId: {
      id = 2131361881;
      // A view of another type at this id throws ClassCastException instead of taking the
      // missing-id path.
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = 2131361883;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131361887;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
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
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = 2131362515;
      // This CardView and the one at 2131362624 are required but are not passed to the
      // constructor.
      CardView endTimeCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeCardView == null) {
        break missingId;
      }

      id = 2131362624;
      CardView startTimeCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeCardView == null) {
        break missingId;
      }

      id = 2131364410;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. Locals map to constructor parameters
      // by position: startTime becomes titleText, adAppCover becomes mediaView, endTime becomes
      // priceText and viewLine becomes dividerView.
      return new ViewMyadNativestylePlanNBinding((LinearLayout) rootView, startTime, subtitleText,
          descriptionText, adIconView, adAppCover, endTime, viewLine);
    }
    // For example, if only id 2131362624 is absent, the eight earlier lookups succeed and id is
    // 2131362624 when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
