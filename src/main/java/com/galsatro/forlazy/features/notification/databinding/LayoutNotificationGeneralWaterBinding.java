/*
 * Confirms that an inflated water notification layout has three required text views, then wraps
 * its LinearLayout root. Both inflate overloads finish in bind, which runs the check. The children
 * are looked up only to prove they exist; getRoot returns the root, the one view kept.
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

public final class LayoutNotificationGeneralWaterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralWaterBinding bind(@NonNull View rootView) {
    // Last ID tried, so a failure names the first absent text view.
    int id;
    // Three ordered lookups; a null breaks to the exception and skips the return.
    missingId: {
      id = 2131361854;
      TextView tvGoodFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFor == null) {
        break missingId;
      }

      id = 2131364019;
      TextView tvNotificationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationNumber == null) {
        break missingId;
      }

      id = 2131364024;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws unless the root is a LinearLayout.
      return new LayoutNotificationGeneralWaterBinding((LinearLayout) rootView);
    }
    // Resolves the ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachment would return the parent, so the view is added below; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralWaterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
