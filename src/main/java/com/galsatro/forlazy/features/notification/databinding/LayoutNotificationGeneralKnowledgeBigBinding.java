/*
 * Wraps layout_notification_general_knowledge_big in a binding after confirming that its action,
 * description, icon and title children are present under a FrameLayout root. Control passes from
 * inflate(inflater) to inflate(inflater, parent, attach) to bind, which either returns a new
 * binding or throws. getRoot gives back the root that the constructor stored.
 */
package com.galsatro.forlazy.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsatro.forlazy.R;

public final class LayoutNotificationGeneralKnowledgeBigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralKnowledgeBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralKnowledgeBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives correct layout parameters without adding
    // the view twice. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_notification_general_knowledge_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationGeneralKnowledgeBigBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return, so reaching the lines after it means the
    // child named by id was not found.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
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

      return new LayoutNotificationGeneralKnowledgeBigBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message uses the resource name, so a missing title_tv is reported by its
    // package:id/title_tv name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LayoutNotificationGeneralKnowledgeBigBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
