/*
 * Holds typed references to the recipe generation screen's views under a RelativeLayout root.
 * inflate() builds the tree and passes its root to bind(). bind() checks each required child by id
 * in a fixed order and throws on the first absent one. Otherwise it passes six of the found views
 * to the constructor, which stores each under the field of the same name.
 */
package com.galsatro.forlazy.features.recipe.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.recipe.module.widget.IndependentCornersFrameLayout;

public final class ActivityRecipeGenerateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final IndependentCornersFrameLayout contentFrameLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments without checks; parameter names match the fields one to one.
   */
  public ActivityRecipeGenerateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryText,
      @NonNull IndependentCornersFrameLayout contentFrameLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.contentFrameLayout = contentFrameLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.saveText = saveText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout itself, not parent. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(2131558437, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeGenerateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    // Three of the nine lookups keep nothing: the two TextViews checked first and the
    // AppCompatImageView after contentFrameLayout.
    missingId: {
      // Required by the layout but not kept as fields.
      id = 2131361915;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362383;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362486;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = 2131362616;
      IndependentCornersFrameLayout contentFrameLayout = (IndependentCornersFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = 2131362897;
      // A view with this id whose class is not AppCompatImageView throws ClassCastException here,
      // before the null test.
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363645;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363855;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364023;
      TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The same id is looked up for toolbar in the detail and history bindings.
      id = 2131364033;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // only after every child was found.
      return new ActivityRecipeGenerateBinding((RelativeLayout) rootView, categoryText,
          contentFrameLayout, contentLayout, recyclerView, saveText, toolbar);
    }
    // id holds the value set before the failed lookup. If recyclerView is absent, for example, the
    // message carries the resource name of the id set just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
