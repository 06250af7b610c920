/*
 * Checks that an inflated large water notification layout has six required children, five text
 * views and a nested LinearLayout, then wraps its LinearLayout root. Both inflate overloads pass
 * the new view to bind, so no binding is made without the check. The children are discarded after
 * lookup; callers get only the root through getRoot.
 */
package com.galsatro.forlazy.features.notification.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

public final class LayoutNotificationGeneralWaterBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralWaterBigBinding bind(@NonNull View rootView) {
    // ID of the current lookup, read by the error path to name the missing child.
    int id;
    // Six ordered lookups; the first null breaks to the exception, and all six must succeed to
    // reach the return.
    missingId: {
      id = 2131361854;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = 2131363309;
      LinearLayout tvFavoriteContain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteContain == null) {
        break missingId;
      }

      id = 2131363958;
      TextView tvFavoriteDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDes == null) {
        break missingId;
      }

      id = 2131364019;
      TextView tvNotificationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationNumber == null) {
        break missingId;
      }

      id = 2131364020;
      TextView tvNextActivityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextActivityTitle == null) {
        break missingId;
      }

      id = 2131364024;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
      return new LayoutNotificationGeneralWaterBigBinding((LinearLayout) rootView);
    }
    // Converts the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralWaterBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralWaterBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching in inflate would return the parent, so addView below attaches the new view; the
    // parent still sets its layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_water_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralWaterBigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
