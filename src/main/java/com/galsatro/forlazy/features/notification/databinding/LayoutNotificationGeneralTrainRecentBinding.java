/*
 * Confirms that an inflated recent-training notification layout has an image view and two text
 * views, then wraps its LinearLayout root. Both inflate overloads send the new view through bind,
 * which performs the check. The children are not stored; callers reach only the root via getRoot.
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

public final class LayoutNotificationGeneralTrainRecentBinding implements ViewBinding {
  /**
   * Root LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralTrainRecentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a failure reports the first absent child.
    int id;
    // A null from any of the three lookups breaks to the exception; the return is reached only
    // when all are present.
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

      // Requires a LinearLayout root; any other type makes the cast throw.
      return new LayoutNotificationGeneralTrainRecentBinding((LinearLayout) rootView);
    }
    // Resolves the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNotificationGeneralTrainRecentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation with null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralTrainRecentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would return the parent, so addView below attaches the new view;
    // parent still gives it layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_general_train_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LayoutNotificationGeneralTrainRecentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
