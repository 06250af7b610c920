/*
 * Opens or closes a section of the recipe detail screen on each click. It flips the activity's
 * expanded flag, shows or hides the content view, and swaps the toggle's background to match.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.view.View;

import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipeDetailBinding;

public final class ExpandToggleClickListener implements View.OnClickListener {
   public final RecipeDetailAct activity;
   public final ActivityRecipeDetailBinding binding;

   public ExpandToggleClickListener(RecipeDetailAct activity, ActivityRecipeDetailBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View clicked) {
      RecipeDetailAct detailAct = this.activity;
      ActivityRecipeDetailBinding detailBinding = this.binding;
      View toggle = detailBinding.expandToggle;
      View content = detailBinding.expandContent;
      // The flag lives on the activity, so its state persists across clicks. GONE also frees the
      // content's layout space, which INVISIBLE would not.
      if (detailAct.expanded) {
         detailAct.expanded = false;
         content.setVisibility(View.GONE);
         toggle.setBackgroundResource(2131232228);
      } else {
         detailAct.expanded = true;
         content.setVisibility(View.VISIBLE);
         toggle.setBackgroundResource(2131232227);
      }

   }
}
