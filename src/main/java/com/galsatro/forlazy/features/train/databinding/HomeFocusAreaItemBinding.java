/*
 * Binds a card item layout: inflate builds it and passes the root to bind, which requires four
 * child views, checked one by one, and wraps the root as a CardView. Only the root is stored; the
 * children are checked but not kept, and a missing one ends in a NullPointerException naming its
 * resource.
 */
package com.galsatro.forlazy.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HomeFocusAreaItemBinding implements ViewBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public static HomeFocusAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attachment; the caller adds the root to a hierarchy itself.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static HomeFocusAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false returns the item's own root instead of the parent,
      // which bind needs; attaching is then done by addView.
      View view = inflater.inflate(2131558838, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public HomeFocusAreaItemBinding(@NonNull CardView rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static HomeFocusAreaItemBinding bind(@NonNull View view) {
      // id is updated before each lookup, so at the throw it names the view that failed; if the
      // layout and first image are found but the second image is not, the message uses 2131363246.
      int id = 2131362535;
      ConstraintLayout layout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362535);
      if (layout != null) {
         id = 2131363241;
         AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363241);
         if (image != null) {
            id = 2131363246;
            AppCompatImageView secondImage = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363246);
            if (secondImage != null) {
               id = 2131364331;
               AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131364331);
               if (title != null) {
                  // The root itself must be a CardView, or this cast throws ClassCastException.
                  return new HomeFocusAreaItemBinding((CardView)view);
               }
            }
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
