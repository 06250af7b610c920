/*
 * Wraps an item layout whose root is a FrameLayout and keeps one required child FrameLayout as
 * adContainer. inflate builds the tree and hands the root to bind. bind looks up that child and
 * either returns a binding with both fields set or throws NullPointerException naming the missing
 * id.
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

public final class ItemRecipeHomeAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child found under the root by bind, not the root itself. Views placed here sit inside
   * rootView.
   */
  @NonNull
  public final FrameLayout adContainer;

  public ItemRecipeHomeAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. addView attaches the root once, and
    // parent must then be non-null.
    View root = inflater.inflate(2131558851, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeHomeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363774;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The child was found. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ItemRecipeHomeAdBinding((FrameLayout) rootView, adContainer);
    }
    // Reached only when adContainer's lookup failed; id still holds that child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
