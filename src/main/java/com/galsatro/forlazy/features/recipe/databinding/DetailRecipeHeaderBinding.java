/*
 * Binds a layout with a FrameLayout root and exposes only that root. bind still requires four
 * children to be present, checked one after another by ID, and throws naming the first one that is
 * missing; when all four are found it wraps the root.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.anythink.core.common.ui.component.RoundImageView;

public final class DetailRecipeHeaderBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public static DetailRecipeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DetailRecipeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558810, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DetailRecipeHeaderBinding bind(@NonNull View rootView) {
      // id holds the child being looked up, so a missing one can be named in the error
      int id = 2131362909;
      ImageView headerLogo = (ImageView)ViewBindings.findChildViewById(rootView, 2131362909);
      if (headerLogo != null) {
         id = 2131362911;
         AppCompatTextView headerTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131362911);
         if (headerTitle != null) {
            id = 2131362914;
            AppCompatTextView headerSubtitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131362914);
            if (headerSubtitle != null) {
               id = 2131363775;
               RoundImageView coverImage = (RoundImageView)ViewBindings.findChildViewById(rootView, 2131363775);
               if (coverImage != null) {
                  return new DetailRecipeHeaderBinding((FrameLayout)rootView);
               }
            }
         }
      }

      // Turns the numeric ID into its resource name for the message; an ID unknown to the
      // resources throws Resources.NotFoundException here instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public DetailRecipeHeaderBinding(@NonNull FrameLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
