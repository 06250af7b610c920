/*
 * Wraps an item layout whose root is a LinearLayout, keeping no child fields. inflate creates the
 * tree and forwards its root to bind. bind confirms that two child views are present before
 * building the binding, and throws NullPointerException with the first absent id's resource name
 * otherwise.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDirectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemDirectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. It is attached just once, through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558843, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectionBinding bind(@NonNull View rootView) {
    // The child views are required in the layout but not kept as fields.
    int id;
    missingId: {
      id = 2131364358;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364359;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemDirectionBinding((LinearLayout) rootView);
    }
    // id here is the child that was missing, because each failed check breaks out before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
