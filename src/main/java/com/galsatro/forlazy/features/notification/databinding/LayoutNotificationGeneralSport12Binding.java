/*
 * Verifies that an inflated sport notification layout contains a text view, an image view and a
 * second text view, and wraps its LinearLayout root. Both inflate overloads pass the new view to
 * bind, which is the one place the check happens. Found children are discarded, so the binding
 * exposes only the root through getRoot.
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

public final class LayoutNotificationGeneralSport12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralSport12Binding bind(@NonNull View rootView) {
    // Last ID tried; if a lookup fails, it identifies the first view that was not found.
    int id;
    // Lookups run in order and stop at the first null by breaking to the error path after this
    // block.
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

      // Only reached when all three children exist; the cast fails if the root is not a
      // LinearLayout.
      return new LayoutNotificationGeneralSport12Binding((LinearLayout) rootView);
    }
    // Resolves the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralSport12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralSport12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment would return the parent, so the view is added below instead, after
    // the parent has provided layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_sport12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralSport12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
