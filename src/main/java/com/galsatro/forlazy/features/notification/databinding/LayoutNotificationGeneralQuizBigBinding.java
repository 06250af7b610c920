/*
 * Creates the binding for layout_notification_general_quiz_big, which requires six children under
 * a FrameLayout root: description and title texts, two LinearLayouts, and two further text views
 * given by numeric ids. Control passes from inflate to bind to the constructor, and getRoot
 * returns the stored root.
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

public final class LayoutNotificationGeneralQuizBigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralQuizBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralQuizBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout parameters. The
    // addView below is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_general_quiz_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationGeneralQuizBigBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in order, and the first null breaks out with id pointing at that child.
    // So a missing second LinearLayout is reported even if later text views are also absent.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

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

      // This line is reached only after all six lookups succeed. A root that is not a FrameLayout
      // fails this cast.
      return new LayoutNotificationGeneralQuizBigBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LayoutNotificationGeneralQuizBigBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
