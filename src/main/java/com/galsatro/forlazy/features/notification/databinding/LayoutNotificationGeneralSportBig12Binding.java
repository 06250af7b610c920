/*
 * Confirms that an inflated large sport notification layout has four required children, three text
 * views and one image view, and wraps its LinearLayout root. Both inflate overloads route the new
 * view into bind so the check cannot be skipped. The children are found only to prove they exist;
 * the binding exposes just the root through getRoot.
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

public final class LayoutNotificationGeneralSportBig12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralSportBig12Binding bind(@NonNull View rootView) {
    // Tracks the ID under test, so a failure reports the first missing child.
    int id;
    // Four lookups in order; any null jumps past the return to the exception, and only four
    // successes produce a binding.
    missingId: {
      id = 2131361854;
      TextView tvGoodFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFor == null) {
        break missingId;
      }

      id = 2131362572;
      TextView tvHeal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeal == null) {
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

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new LayoutNotificationGeneralSportBig12Binding((LinearLayout) rootView);
    }
    // Converts the failed ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralSportBig12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralSportBig12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return the parent, not the new view, so attachment happens
    // below while the parent still sets layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_sport_big12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralSportBig12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
