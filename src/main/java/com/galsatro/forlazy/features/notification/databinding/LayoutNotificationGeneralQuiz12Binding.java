/*
 * Provides the binding for layout_notification_general_quiz_12, whose LinearLayout root must
 * contain an action text and a title text. The inflate overloads build the view and pass it to
 * bind, which checks both children and then stores the root for getRoot.
 */
package com.galsatro.forlazy.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsatro.forlazy.R;

public final class LayoutNotificationGeneralQuiz12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralQuiz12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralQuiz12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_notification_general_quiz_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationGeneralQuiz12Binding bind(@NonNull View rootView) {
    int id;
    // If action_tv is missing, the block exits at once with id on action_tv. title_tv is checked
    // only after action_tv is found.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutNotificationGeneralQuiz12Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LayoutNotificationGeneralQuiz12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
