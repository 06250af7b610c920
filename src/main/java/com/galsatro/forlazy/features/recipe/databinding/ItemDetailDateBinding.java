/*
 * Wraps an item layout whose root is a FrameLayout, keeping only that root as a field. inflate
 * builds the tree and hands the root to bind. bind checks that two child views exist and throws
 * NullPointerException naming the first absent one, so a returned binding always stands for a
 * complete layout.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDetailDateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemDetailDateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens once, through
    // addView, and then needs a non-null parent.
    View root = inflater.inflate(2131558842, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailDateBinding bind(@NonNull View rootView) {
    // The child views are required in the layout but not kept as fields.
    int id;
    missingId: {
      id = 2131362633;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363172;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Both children were found. The cast needs the root to be a FrameLayout, or it throws
      // ClassCastException.
      return new ItemDetailDateBinding((FrameLayout) rootView);
    }
    // Reached only after a break; id still holds the child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
