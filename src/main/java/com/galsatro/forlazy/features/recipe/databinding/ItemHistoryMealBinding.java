/*
 * Wraps an item layout whose root is a RelativeLayout and checks, without keeping, four required
 * children. inflate builds the tree and forwards the root to bind. bind tests the four ids in turn
 * and returns a binding only if all exist; otherwise it throws NullPointerException naming the
 * first absent child. Callers get only the root, so they must find those children on their own.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemHistoryMealBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemHistoryMealBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. addView below is the sole attach, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558845, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMealBinding bind(@NonNull View rootView) {
    // The child views are required in the layout but not kept as fields.
    int id;
    missingId: {
      id = 2131363588;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363589;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363590;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363591;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // All four children were found. The cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new ItemHistoryMealBinding((RelativeLayout) rootView);
    }
    // id still holds the child that broke out of the block, so the message names the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
