/*
 * Wraps an item layout whose root is a RelativeLayout and checks, without keeping, three required
 * children. inflate builds the tree and passes the root to bind. bind returns a binding holding
 * only the root when all three children exist, and throws NullPointerException naming the first
 * missing one otherwise. The first two ids it checks are also checked by ItemHistoryMealBinding.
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

public final class ItemMealBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemMealBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives suitable layout params without attaching. The
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(2131558847, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealBinding bind(@NonNull View rootView) {
    // The child views are required in the layout but not kept as fields.
    int id;
    missingId: {
      id = 2131363590;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363591;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363592;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Runs only after all three lookups pass. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ItemMealBinding((RelativeLayout) rootView);
    }
    // id is left at the failing child because each break happens before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
