/*
 * Creates the binding for layout_notification_general_knowledge_big_12, whose FrameLayout root
 * must hold action, description, icon and title views. Both inflate overloads pass to bind after
 * inflation, and bind may also be called directly on an existing view. The resulting object
 * exposes only that root, through getRoot and the public field.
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

public final class LayoutNotificationGeneralKnowledgeBig12Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public static LayoutNotificationGeneralKnowledgeBig12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationGeneralKnowledgeBig12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent is used only for layout
    // parameters. attachToParent decides the single addView call below.
    View root = inflater.inflate(R.layout.layout_notification_general_knowledge_big_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationGeneralKnowledgeBig12Binding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order, and the first null breaks out here, leaving id on the
    // missing child.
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

      // A root of any type other than FrameLayout fails this cast with a ClassCastException.
      return new LayoutNotificationGeneralKnowledgeBig12Binding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LayoutNotificationGeneralKnowledgeBig12Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
