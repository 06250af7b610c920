/*
 * Checks that an inflated recipe notification layout holds its three required child views, then
 * wraps its LinearLayout root so callers reach it through getRoot. Both inflate overloads end in
 * bind, so the check runs for inflated and already-built views alike. The children are looked up
 * only to prove they exist; the binding keeps nothing but the root.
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

public final class LayoutNotificationGeneralRecipeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralRecipeBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a failed lookup it still names the first missing view.
    int id;
    // A null lookup breaks out of this block to the exception below; reaching the return means all
    // three lookups succeeded.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new LayoutNotificationGeneralRecipeBinding((LinearLayout) rootView);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent rather than the new view, so attachment
    // is done by hand below; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralRecipeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
