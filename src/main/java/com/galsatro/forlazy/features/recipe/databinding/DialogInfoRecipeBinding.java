/*
 * Binds a layout with a RelativeLayout root, exposing ten children as final fields: nine TextViews
 * and one AppCompatButton. inflate builds the tree and passes its root to bind. bind looks up each
 * child by ID, throws naming the first one that is missing, and only then calls the constructor.
 * The views are fixed once bound, so callers fill them with text and handle the button's clicks
 * through these fields.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public final class DialogInfoRecipeBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   /**
    * Nine of the ten children are TextViews, so the field each one lands in depends only on the ID
    * order in bind and the argument order in the constructor.
    */
   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView messageText;

   @NonNull
   public final TextView labelOne;

   @NonNull
   public final TextView labelTwo;

   @NonNull
   public final TextView labelThree;

   @NonNull
   public final AppCompatButton confirmButton;

   @NonNull
   public final TextView detailOne;

   @NonNull
   public final TextView detailTwo;

   @NonNull
   public final TextView detailThree;

   @NonNull
   public final TextView detailFour;

   /**
    * Inflates with no parent, so the root gets no container layout params and is not attached
    * anywhere.
    */
   @NonNull
   public static DialogInfoRecipeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The inflater always receives false so it returns the layout's root; the add is done here when
    * requested, and then parent must be non-null.
    */
   @NonNull
   public static DialogInfoRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558814, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * The lookups are nested, so a failure stops the rest. Example: if the button's lookup returns
    * null, id holds the button's ID and the error names that resource, even though the five
    * earlier TextViews were found. A view of the wrong class fails on its cast instead.
    */
   @NonNull
   public static DialogInfoRecipeBinding bind(@NonNull View rootView) {
      // id holds the child being looked up, so a missing one can be named in the error
      int id = 2131362946;
      TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 2131362946);
      if (titleText != null) {
         id = 2131362947;
         TextView messageText = (TextView)ViewBindings.findChildViewById(rootView, 2131362947);
         if (messageText != null) {
            id = 2131362948;
            TextView labelOne = (TextView)ViewBindings.findChildViewById(rootView, 2131362948);
            if (labelOne != null) {
               id = 2131362949;
               TextView labelTwo = (TextView)ViewBindings.findChildViewById(rootView, 2131362949);
               if (labelTwo != null) {
                  id = 2131362950;
                  TextView labelThree = (TextView)ViewBindings.findChildViewById(rootView, 2131362950);
                  if (labelThree != null) {
                     id = 2131363574;
                     // The only child cast to a button type; a plain TextView under this ID would
                     // pass the null check and then fail here with ClassCastException.
                     AppCompatButton confirmButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131363574);
                     if (confirmButton != null) {
                        id = 2131363959;
                        TextView detailOne = (TextView)ViewBindings.findChildViewById(rootView, 2131363959);
                        if (detailOne != null) {
                           id = 2131363990;
                           TextView detailTwo = (TextView)ViewBindings.findChildViewById(rootView, 2131363990);
                           if (detailTwo != null) {
                              id = 2131364361;
                              TextView detailThree = (TextView)ViewBindings.findChildViewById(rootView, 2131364361);
                              if (detailThree != null) {
                                 id = 2131364362;
                                 TextView detailFour = (TextView)ViewBindings.findChildViewById(rootView, 2131364362);
                                 if (detailFour != null) {
                                    // Reached only when all ten lookups succeeded; the arguments
                                    // must keep the constructor's parameter order.
                                    return new DialogInfoRecipeBinding((RelativeLayout)rootView, titleText, messageText, labelOne, labelTwo, labelThree, confirmButton, detailOne, detailTwo, detailThree, detailFour);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the full resource name of the ID that failed, and throws
      // Resources.NotFoundException if the ID is unknown.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Assigns the views with no checks; only bind guarantees they are non-null.
    */
   public DialogInfoRecipeBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull AppCompatButton confirmButton, @NonNull TextView detailOne, @NonNull TextView detailTwo, @NonNull TextView detailThree, @NonNull TextView detailFour) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.messageText = messageText;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.confirmButton = confirmButton;
      this.detailOne = detailOne;
      this.detailTwo = detailTwo;
      this.detailThree = detailThree;
      this.detailFour = detailFour;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
