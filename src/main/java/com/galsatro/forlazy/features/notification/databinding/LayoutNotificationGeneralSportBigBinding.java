/*
 * Checks that an inflated large sport notification layout holds four required children, three text
 * views and an image view, then wraps its LinearLayout root. Each inflate overload hands its
 * result to bind, where the check happens. Found children are not stored, so callers get only the
 * root through getRoot.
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

public final class LayoutNotificationGeneralSportBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralSportBigBinding bind(@NonNull View rootView) {
    // The ID most recently looked up; on failure it names the missing child.
    int id;
    // Children are checked in order and the first null breaks out to the exception, so a binding
    // exists only if all four are present.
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

      // Casting requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new LayoutNotificationGeneralSportBigBinding((LinearLayout) rootView);
    }
    // Resource name of the missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralSportBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralSportBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching in inflate would return the parent, so attachment is done below; passing parent
    // still gives the view its layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_sport_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralSportBigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
