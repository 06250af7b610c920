/*
 * Binds layout_notification_general_quiz_big_12, whose FrameLayout root must hold a description
 * text, two LinearLayouts, a title text and two more text views. inflate hands the inflated view
 * to bind, which checks the six children in order. It either returns a binding around the root or
 * throws, naming the first child that is absent.
 */
package com.galsatro.forlazy.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsatro.forlazy.R;

public final class LayoutNotificationGeneralQuizBig12Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralQuizBig12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralQuizBig12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. attachToParent controls the single addView, and
    // when true it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_general_quiz_big_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationGeneralQuizBig12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // Four of the six lookups use literal numeric ids instead of R.id fields. They are checked
      // and reported the same way, with the message resolving each number back to its resource
      // name.
      id = 2131363302;
      LinearLayout firstLl = ViewBindings.findChildViewById(rootView, id);
      if (firstLl == null) {
        break missingId;
      }

      id = 2131363307;
      LinearLayout secondLl = ViewBindings.findChildViewById(rootView, id);
      if (secondLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = 2131364265;
      TextView firstExtraTv = ViewBindings.findChildViewById(rootView, id);
      if (firstExtraTv == null) {
        break missingId;
      }

      id = 2131364340;
      TextView secondExtraTv = ViewBindings.findChildViewById(rootView, id);
      if (secondExtraTv == null) {
        break missingId;
      }

      return new LayoutNotificationGeneralQuizBig12Binding((FrameLayout) rootView);
    }
    // As with the R.id checks, the name comes from the resources. For example, a missing title_tv
    // gives its package:id/title_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LayoutNotificationGeneralQuizBig12Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
