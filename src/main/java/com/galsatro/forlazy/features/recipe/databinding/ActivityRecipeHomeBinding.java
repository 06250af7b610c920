/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes nineteen of its children as
 * typed final fields, so callers skip repeated lookups. Callers either use inflate, which builds
 * the tree from the layout resource and passes it to bind, or call bind directly on a tree they
 * already hold. bind looks up each child by resource ID in a fixed order and throws on the first
 * one that is missing, naming it; the constructor is reached only when every lookup succeeds. The
 * fields never change after construction, so one binding can serve for as long as its views live.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsatro.forlazy.features.recipe.module.widget.CustomProgressBar;
import com.galsatro.forlazy.features.recipe.module.widget.RecipeCircularProgress;

public final class ActivityRecipeHomeBinding implements ViewBinding {
   /**
    * Root of the inflated tree and the value getRoot returns; bind casts the passed view to
    * RelativeLayout only after all children are found, so a root of another type fails there with
    * ClassCastException.
    */
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final TextView headerText;

   @NonNull
   public final RelativeLayout contentLayout;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final CustomProgressBar progressBar;

   @NonNull
   public final RecyclerView recipeList;

   @NonNull
   public final Toolbar toolbar;

   /**
    * Three widgets of the same custom type, each bound to its own ID; because the casts in bind
    * cannot tell them apart, swapping two IDs there would quietly swap which widget each field
    * points at.
    */
   @NonNull
   public final RecipeCircularProgress circularProgress;

   @NonNull
   public final RecipeCircularProgress circularProgressSecond;

   @NonNull
   public final RecipeCircularProgress circularProgressThird;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ImageView imageViewSecond;

   @NonNull
   public final ImageView imageViewThird;

   /**
    * Seven TextViews share one type, so as with the progress widgets, only the ID order in bind
    * and the argument order in the constructor decide which view each field holds.
    */
   @NonNull
   public final TextView textViewOne;

   @NonNull
   public final TextView textViewTwo;

   @NonNull
   public final TextView textViewThree;

   @NonNull
   public final TextView textViewFour;

   @NonNull
   public final TextView textViewFive;

   @NonNull
   public final TextView textViewSix;

   @NonNull
   public final TextView textViewSeven;

   /**
    * Inflates with no parent, so the root gets no layout params from a container and is not
    * attached anywhere; the caller must add it to the hierarchy itself.
    */
   @NonNull
   public static ActivityRecipeHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * parent, when given, lets the inflater create layout params that fit that container, and false
    * is always passed so the inflater returns the layout's own root rather than parent; the add
    * then happens here, so bind always receives the root. parent must be non-null whenever
    * attachToParent is true.
    */
   @NonNull
   public static ActivityRecipeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558439, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * The lookups are nested null checks, so each one runs only after all earlier ones succeed.
    * Example: if the third lookup returns null, id still holds the scroll view's ID, control drops
    * out of every nest to the throw, and the message names that resource. A view found under the
    * right ID but of the wrong class fails on its cast with ClassCastException instead.
    */
   @NonNull
   public static ActivityRecipeHomeBinding bind(@NonNull View rootView) {
      // id holds the child being looked up, so a missing one can be named in the error
      int id = 2131362614;
      // findChildViewById searches inside rootView and returns null when no view carries the ID;
      // that null is the only thing that sends control to the error path below.
      TextView headerText = (TextView)ViewBindings.findChildViewById(rootView, 2131362614);
      if (headerText != null) {
         // Setting id just before each lookup keeps it equal to the ID about to be checked, which
         // is what lets the final error name the right child.
         id = 2131363645;
         RelativeLayout contentLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131363645);
         if (contentLayout != null) {
            id = 2131363665;
            NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, 2131363665);
            if (scrollView != null) {
               id = 2131363750;
               CustomProgressBar progressBar = (CustomProgressBar)ViewBindings.findChildViewById(rootView, 2131363750);
               if (progressBar != null) {
                  id = 2131363857;
                  RecyclerView recipeList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363857);
                  if (recipeList != null) {
                     id = 2131364033;
                     Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131364033);
                     if (toolbar != null) {
                        id = 2131364040;
                        RecipeCircularProgress circularProgress = (RecipeCircularProgress)ViewBindings.findChildViewById(rootView, 2131364040);
                        if (circularProgress != null) {
                           id = 2131364041;
                           RecipeCircularProgress circularProgressSecond = (RecipeCircularProgress)ViewBindings.findChildViewById(rootView, 2131364041);
                           if (circularProgressSecond != null) {
                              id = 2131364042;
                              RecipeCircularProgress circularProgressThird = (RecipeCircularProgress)ViewBindings.findChildViewById(rootView, 2131364042);
                              if (circularProgressThird != null) {
                                 id = 2131364046;
                                 ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131364046);
                                 if (imageView != null) {
                                    id = 2131364050;
                                    ImageView imageViewSecond = (ImageView)ViewBindings.findChildViewById(rootView, 2131364050);
                                    if (imageViewSecond != null) {
                                       id = 2131364051;
                                       ImageView imageViewThird = (ImageView)ViewBindings.findChildViewById(rootView, 2131364051);
                                       if (imageViewThird != null) {
                                          id = 2131364054;
                                          TextView textViewOne = (TextView)ViewBindings.findChildViewById(rootView, 2131364054);
                                          if (textViewOne != null) {
                                             id = 2131364233;
                                             TextView textViewTwo = (TextView)ViewBindings.findChildViewById(rootView, 2131364233);
                                             if (textViewTwo != null) {
                                                id = 2131364234;
                                                TextView textViewThree = (TextView)ViewBindings.findChildViewById(rootView, 2131364234);
                                                if (textViewThree != null) {
                                                   id = 2131364266;
                                                   TextView textViewFour = (TextView)ViewBindings.findChildViewById(rootView, 2131364266);
                                                   if (textViewFour != null) {
                                                      id = 2131364267;
                                                      TextView textViewFive = (TextView)ViewBindings.findChildViewById(rootView, 2131364267);
                                                      if (textViewFive != null) {
                                                         id = 2131364309;
                                                         TextView textViewSix = (TextView)ViewBindings.findChildViewById(rootView, 2131364309);
                                                         if (textViewSix != null) {
                                                            id = 2131364310;
                                                            TextView textViewSeven = (TextView)ViewBindings.findChildViewById(rootView, 2131364310);
                                                            if (textViewSeven != null) {
                                                               // Reached only when all nineteen lookups returned
                                                               // non-null, so every @NonNull field receives a real
                                                               // view; the arguments must stay in the same order as
                                                               // the constructor's parameters.
                                                               return new ActivityRecipeHomeBinding((RelativeLayout)rootView, headerText, contentLayout, scrollView, progressBar, recipeList, toolbar, circularProgress, circularProgressSecond, circularProgressThird, imageView, imageViewSecond, imageViewThird, textViewOne, textViewTwo, textViewThree, textViewFour, textViewFive, textViewSix, textViewSeven);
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
      }

      // getResourceName turns the numeric ID into its full package:type/name form for the message;
      // if the ID is not among the app's resources it throws Resources.NotFoundException, which
      // would replace the error below.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view surfaces here, at bind time, rather than later when a field is first used.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public ActivityRecipeHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText, @NonNull RelativeLayout contentLayout, @NonNull NestedScrollView scrollView, @NonNull CustomProgressBar progressBar, @NonNull RecyclerView recipeList, @NonNull Toolbar toolbar, @NonNull RecipeCircularProgress circularProgress, @NonNull RecipeCircularProgress circularProgressSecond, @NonNull RecipeCircularProgress circularProgressThird, @NonNull ImageView imageView, @NonNull ImageView imageViewSecond, @NonNull ImageView imageViewThird, @NonNull TextView textViewOne, @NonNull TextView textViewTwo, @NonNull TextView textViewThree, @NonNull TextView textViewFour, @NonNull TextView textViewFive, @NonNull TextView textViewSix, @NonNull TextView textViewSeven) {
      this.rootView = rootView;
      this.headerText = headerText;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.progressBar = progressBar;
      this.recipeList = recipeList;
      this.toolbar = toolbar;
      this.circularProgress = circularProgress;
      this.circularProgressSecond = circularProgressSecond;
      this.circularProgressThird = circularProgressThird;
      this.imageView = imageView;
      this.imageViewSecond = imageViewSecond;
      this.imageViewThird = imageViewThird;
      this.textViewOne = textViewOne;
      this.textViewTwo = textViewTwo;
      this.textViewThree = textViewThree;
      this.textViewFour = textViewFour;
      this.textViewFive = textViewFive;
      this.textViewSix = textViewSix;
      this.textViewSeven = textViewSeven;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
