/*
 * Restyles the recipe detail toolbar as its app bar scrolls. Each offset is sorted into fully
 * expanded, fully collapsed or in between, and the navigation icon and the collapsing toolbar's
 * scrim color are set for that state. The expanded and in-between states set the same icon and
 * color; only the collapsed state differs.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.graphics.drawable.ColorDrawable;

import com.google.android.material.appbar.AppBarLayout;
import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipeDetailBinding;

public final class RecipeAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final RecipeDetailAct activity;
   public final ActivityRecipeDetailBinding binding;

   public RecipeAppBarOffsetListener(RecipeDetailAct activity, ActivityRecipeDetailBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   private static void applyScrolling(RecipeDetailAct detailAct, ActivityRecipeDetailBinding detailBinding) {
      ((ActivityRecipeDetailBinding)detailAct.getBinding()).toolbar.setNavigationIcon(2131232295);
      detailBinding.collapsingToolbar.setContentScrim(new ColorDrawable(detailAct.getColor(2131100731)));
   }

   private static void applyCollapsed(RecipeDetailAct detailAct, ActivityRecipeDetailBinding detailBinding) {
      ((ActivityRecipeDetailBinding)detailAct.getBinding()).toolbar.setNavigationIcon(2131232296);
      detailBinding.collapsingToolbar.setContentScrim(new ColorDrawable(detailAct.getColor(2131099777)));
   }

   private static void applyExpanded(RecipeDetailAct detailAct, ActivityRecipeDetailBinding detailBinding) {
      ((ActivityRecipeDetailBinding)detailAct.getBinding()).toolbar.setNavigationIcon(2131232295);
      detailBinding.collapsingToolbar.setContentScrim(new ColorDrawable(detailAct.getColor(2131100731)));
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      RecipeDetailAct detailAct = this.activity;
      ActivityRecipeDetailBinding detailBinding = this.binding;
      // The offset is 0 when the bar is fully expanded and grows negative as it collapses.
      // Example: with a total scroll range of 300, an offset of -300 counts as collapsed and -150
      // as in between.
      if (offset == 0) {
         applyExpanded(detailAct, detailBinding);
      } else if (Math.abs((double)offset) >= layout.getTotalScrollRange()) {
         applyCollapsed(detailAct, detailBinding);
      } else {
         applyScrolling(detailAct, detailBinding);
      }

   }
}
