/*
 * Verifies that an inflated sport notification layout has its required text, image and text
 * children, then wraps its LinearLayout root. Both inflate overloads finish by calling bind, which
 * does the check. The children serve only as an existence test; the binding keeps just the root
 * for getRoot.
 */
package com.galsatro.forlazy.features.notification.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

public final class LayoutNotificationGeneralSportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralSportBinding bind(@NonNull View rootView) {
    // Last ID tried, so the error names the first child not found.
    int id;
    // Three ordered lookups; a null breaks to the exception and skips the return.
    missingId: {
      id = 2131361854;
      TextView tvGoodFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFor == null) {
        break missingId;
      }

      id = 2131363191;
      ImageView tvImageLargeRecipe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageLargeRecipe == null) {
        break missingId;
      }

      id = 2131364024;
      TextView tvIngredient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIngredient == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutNotificationGeneralSportBinding((LinearLayout) rootView);
    }
    // Maps the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment in inflate, the parent would be returned instead of the new view, so addView
    // below does it; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralSportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
