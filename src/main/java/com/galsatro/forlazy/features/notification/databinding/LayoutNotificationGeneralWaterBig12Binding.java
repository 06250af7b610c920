/*
 * Verifies that an inflated large water notification layout contains six required children, five
 * text views and a nested LinearLayout, then wraps its LinearLayout root. Both inflate overloads
 * end in bind, so the check always runs before a binding exists. The children are looked up only
 * as an existence test; getRoot returns the root, the only view kept.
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

public final class LayoutNotificationGeneralWaterBig12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralWaterBig12Binding bind(@NonNull View rootView) {
    // Holds the ID under test so the exception can name the first of the six children that is
    // missing.
    int id;
    // Lookups go body, container, description, number, title, time; any null breaks to the
    // exception, so one missing child is enough to fail.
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

      // All six children were found; the cast still throws if the root is not a LinearLayout.
      return new LayoutNotificationGeneralWaterBig12Binding((LinearLayout) rootView);
    }
    // Resource name of the failed ID, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralWaterBig12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralWaterBig12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would return the parent rather than the new view, so the view is
    // attached below while the parent provides layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_water_big12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralWaterBig12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
