/*
 * Checks that an inflated water notification layout holds three required text views, body,
 * notification number and time, and wraps its LinearLayout root. Both inflate overloads end in
 * bind, where the check runs. The children are found only to prove they exist; getRoot exposes
 * just the root.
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

public final class LayoutNotificationGeneralWater12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralWater12Binding bind(@NonNull View rootView) {
    // Last ID looked up; on failure it identifies the first missing text view.
    int id;
    // Three ordered lookups; the first null breaks to the exception, skipping the return.
    missingId: {
      id = 2131361854;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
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

      // Reached only if all three exist; the cast throws unless the root is a LinearLayout.
      return new LayoutNotificationGeneralWater12Binding((LinearLayout) rootView);
    }
    // Turns the ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralWater12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralWater12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching via inflate would return the parent, so the view is added below; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_water12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralWater12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
