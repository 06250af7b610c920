/*
 * Binds a layout with a FrameLayout root, an app bar, two lists and several text and image views,
 * exposing fifteen children as final fields. inflate builds the tree and passes its root to bind.
 * bind checks each required child by ID in a fixed order and throws on the first one that is
 * missing, naming it. The constructor maps its parameters to fields by position, so the field
 * names differ from the parameter names.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.common.ui.component.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityRecipePlanBinding implements ViewBinding {
   /**
    * The layout's root, returned by getRoot; bind casts the passed view to FrameLayout only after
    * every child check passes.
    */
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final AppBarLayout appbar;

   @NonNull
   public final CollapsingToolbarLayout collapsingToolbar;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvSubLabel;

   @NonNull
   public final TextView tvKcal;

   @NonNull
   public final TextView tvLabel;

   /**
    * The three AppCompatTextView fields share one type, so only the ID order in bind and the
    * argument positions in the constructor decide which view lands in which field.
    */
   @NonNull
   public final AppCompatTextView carbValue;

   @NonNull
   public final AppCompatTextView proteinValue;

   @NonNull
   public final AppCompatTextView fatValue;

   @NonNull
   public final RoundImageView imageView;

   @NonNull
   public final RecyclerView rvDays;

   @NonNull
   public final RecyclerView rvFoodItem;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvBottomText;

   /**
    * Inflates with no parent; the root gets no container layout params and is left for the caller
    * to attach.
    */
   @NonNull
   public static ActivityRecipePlanBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The inflater always receives false so it returns the layout's root rather than parent, which
    * bind needs; parent only supplies layout params and must be non-null when attachToParent is
    * true.
    */
   @NonNull
   public static ActivityRecipePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558440, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Each lookup runs only once the previous ones have succeeded. Example: if the collapsing
    * toolbar is absent, id still holds its ID, the nests unwind to the throw, and the message
    * names that resource. A view of the wrong class under a right ID fails on its cast instead.
    */
   @NonNull
   public static ActivityRecipePlanBinding bind(@NonNull View rootView) {
      // id holds the child being looked up, so a missing one can be named in the error
      int id = 2131362336;
      // A null from findChildViewById means no view inside rootView carries this ID, and it
      // diverts control to the error at the end.
      AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, 2131362336);
      if (appBar != null) {
         id = 2131362562;
         CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, 2131362562);
         if (collapsingToolbar != null) {
            id = 2131362646;
            TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 2131362646);
            if (titleText != null) {
               id = 2131362662;
               // This child must be present for binding to succeed, even though it is not passed
               // to the constructor.
               ImageView clockIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362662);
               if (clockIcon != null) {
                  id = 2131362663;
                  ImageView caloriesIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362663);
                  if (caloriesIcon != null) {
                     id = 2131362664;
                     ImageView deliveryIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362664);
                     if (deliveryIcon != null) {
                        id = 2131362666;
                        TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, 2131362666);
                        if (subtitleText != null) {
                           id = 2131362667;
                           TextView infoText = (TextView)ViewBindings.findChildViewById(rootView, 2131362667);
                           if (infoText != null) {
                              id = 2131362668;
                              TextView hintText = (TextView)ViewBindings.findChildViewById(rootView, 2131362668);
                              if (hintText != null) {
                                 id = 2131362910;
                                 AppCompatTextView labelOne = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131362910);
                                 if (labelOne != null) {
                                    id = 2131362911;
                                    AppCompatTextView labelTwo = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131362911);
                                    if (labelTwo != null) {
                                       id = 2131362914;
                                       AppCompatTextView labelThree = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131362914);
                                       if (labelThree != null) {
                                          id = 2131363775;
                                          RoundImageView coverImage = (RoundImageView)ViewBindings.findChildViewById(rootView, 2131363775);
                                          if (coverImage != null) {
                                             id = 2131363846;
                                             RecyclerView ingredientList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363846);
                                             if (ingredientList != null) {
                                                id = 2131363854;
                                                RecyclerView stepList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363854);
                                                if (stepList != null) {
                                                   id = 2131364033;
                                                   Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131364033);
                                                   if (toolbar != null) {
                                                      id = 2131364357;
                                                      TextView noteText = (TextView)ViewBindings.findChildViewById(rootView, 2131364357);
                                                      if (noteText != null) {
                                                         id = 2131364363;
                                                         TextView captionText = (TextView)ViewBindings.findChildViewById(rootView, 2131364363);
                                                         if (captionText != null) {
                                                            // Reached only when all the checks passed; the
                                                            // argument order must match the constructor's
                                                            // parameter list exactly, since many arguments share
                                                            // a type and a mix-up would not fail to compile.
                                                            return new ActivityRecipePlanBinding((FrameLayout)rootView, appBar, collapsingToolbar, titleText, subtitleText, infoText, hintText, labelOne, labelTwo, labelThree, coverImage, ingredientList, stepList, toolbar, noteText, captionText);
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the ID into its package:type/name form for the message, and throws
      // Resources.NotFoundException for an ID unknown to the resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Performs no checks; the parameters are assigned by position, for example titleText goes to
    * tvTitle and infoText to tvKcal, so bind is what guarantees each view is non-null.
    */
   public ActivityRecipePlanBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView infoText, @NonNull TextView hintText, @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree, @NonNull RoundImageView coverImage, @NonNull RecyclerView ingredientList, @NonNull RecyclerView stepList, @NonNull Toolbar toolbar, @NonNull TextView noteText, @NonNull TextView captionText) {
      this.rootView = rootView;
      this.appbar = appBar;
      this.collapsingToolbar = collapsingToolbar;
      this.tvTitle = titleText;
      this.tvSubLabel = subtitleText;
      this.tvKcal = infoText;
      this.tvLabel = hintText;
      this.carbValue = labelOne;
      this.proteinValue = labelTwo;
      this.fatValue = labelThree;
      this.imageView = coverImage;
      this.rvDays = ingredientList;
      this.rvFoodItem = stepList;
      this.toolbar = toolbar;
      this.tvContent = noteText;
      this.tvBottomText = captionText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
