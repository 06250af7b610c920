/*
 * Binds a ConstraintLayout-rooted layout and exposes only the root. bind requires one
 * AppCompatTextView child and throws a NullPointerException naming its resource if that child is
 * absent.
 */
package com.galsatro.forlazy.features.setting.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyNotificationTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MyNotificationTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNotificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and throws NullPointerException if it
    // is asked to attach to a null parent.
    View root = inflater.inflate(2131559045, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNotificationTitleBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports it.
    int id;
    missingId: {
      id = 2131363582;
      AppCompatTextView itemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Returned only when the lookup succeeded; a root that is not a ConstraintLayout causes
      // ClassCastException.
      return new MyNotificationTitleBinding((ConstraintLayout) rootView);
    }
    // id is the value set before the break, so the message names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
