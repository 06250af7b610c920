/*
 * Checks that an inflated recent-training notification layout contains an image view and two text
 * views, then wraps its LinearLayout root. Both inflate overloads end in bind, so every path
 * through this class runs the check. The children are looked up only to prove they exist; getRoot
 * returns the root, the only view kept.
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

public final class LayoutNotificationGeneralTrainRecent12Binding implements ViewBinding {
  /**
   * Root LinearLayout; the only view this binding holds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralTrainRecent12Binding bind(@NonNull View rootView) {
    // ID under test, kept outside the block so the error path can report it.
    int id;
    // Lookups run image, type text, time text; the first null breaks to the exception, and all
    // three must succeed to reach the return.
    missingId: {
      id = 2131361854;
      ImageView tvImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = 2131361858;
      TextView tvLastTrainType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastTrainType == null) {
        break missingId;
      }

      id = 2131364024;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutNotificationGeneralTrainRecent12Binding((LinearLayout) rootView);
    }
    // Resource name of the missing ID for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralTrainRecent12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralTrainRecent12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachment would return the parent, so the view is attached below while the
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_train_recent12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralTrainRecent12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
