/*
 * Wraps an item layout whose root is a FrameLayout, with no child lookups. inflate builds the tree
 * and passes its root to bind. bind checks only that the root is non-null and of the right type.
 * Both fields end up referring to that same root view.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRecipeCardContainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set from the same object as rootView in bind, so both fields refer to the root FrameLayout.
   */
  @NonNull
  public final FrameLayout contentView;

  public ItemRecipeCardContainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeCardContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeCardContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. addView attaches once, and needs parent to
    // be non-null.
    View root = inflater.inflate(2131558849, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeCardContainBinding bind(@NonNull View rootView) {
    // bind has no child ids to check, so a null root is reported with the message "rootView"
    // instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentView = (FrameLayout) rootView;

    // The same cast view is passed twice. Adding children to contentView changes the tree that
    // getRoot returns.
    return new ItemRecipeCardContainBinding(contentView, contentView);
  }
}
