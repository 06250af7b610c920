/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes three TextView children as
 * public final fields. Callers either inflate through one of the two inflate methods, both of
 * which end in bind, or hand an existing view straight to bind. bind verifies four child ids
 * before it builds the object, so a layout lacking any of them fails with a NullPointerException
 * naming that id instead of yielding a half-filled binding.
 */
package com.galsatro.forlazy.features.setting.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReminderDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Stores the views as given without checking them; only bind guarantees that they are non-null.
   */
  public LayoutReminderDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams until
    // some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so the inflater uses
    // parent only to build LayoutParams; if attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(2131558894, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing breaks out and is reported.
    int id;
    missingId: {
      id = 2131364229;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131364230;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364291;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364331;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new LayoutReminderDialogBinding((FrameLayout) rootView, textView1, textView2, textView4
          );
    }
    // id still holds the value of the lookup that failed, so the message reports that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
