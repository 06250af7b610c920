/*
 * Binds a layout that has no looked-up children: inflate builds the tree, and bind only checks
 * that the root is non-null and wraps it as a RelativeLayout.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogGenerateResultBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public static DialogGenerateResultBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogGenerateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558813, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogGenerateResultBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new DialogGenerateResultBinding((RelativeLayout)rootView);
      }
   }

   public DialogGenerateResultBinding(@NonNull RelativeLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
