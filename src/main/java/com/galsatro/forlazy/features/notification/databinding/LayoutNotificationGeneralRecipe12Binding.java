/*
 * Produces the binding for layout_notification_general_recipe_12 by checking for action text, icon
 * image and title text under a LinearLayout root. inflate builds the view and calls bind. bind
 * checks the three children in order and only then constructs the binding around the root, which
 * getRoot returns.
 */
package com.galsatro.forlazy.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsatro.forlazy.R;

public final class LayoutNotificationGeneralRecipe12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralRecipe12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralRecipe12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching supplies the layout parameters. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_general_recipe_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationGeneralRecipe12Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that child. So an absent icon_img is named in
    // the exception even if title_tv is also absent.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutNotificationGeneralRecipe12Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LayoutNotificationGeneralRecipe12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
