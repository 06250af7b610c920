/*
 * Wraps an item layout whose root is a RelativeLayout and whose only required child is checked,
 * but not kept, by bind. inflate creates the tree and passes its root on. bind either returns a
 * binding holding just the root or throws NullPointerException with the missing child's resource
 * name.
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

public final class ItemGredientBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemGredientBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. addView attaches it once, and
    // parent must then be non-null.
    View root = inflater.inflate(2131558844, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGredientBinding bind(@NonNull View rootView) {
    // The child view is required in the layout but not kept as a field.
    int id;
    missingId: {
      id = 2131364360;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only when the single child was found. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ItemGredientBinding((RelativeLayout) rootView);
    }
    // The only way here is the break above, so id is the one child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
