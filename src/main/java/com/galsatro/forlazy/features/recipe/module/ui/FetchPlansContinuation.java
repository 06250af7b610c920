package com.galsatro.forlazy.features.recipe.module.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation for the suspended fetchPlans. The label and index record where the call resumes.
 */
@D7.e_2(
   c = "com.galsatro.forlazy.features.recipe.module.ui.RecipeCardDataController",
   f = "RecipeCardFragment.kt",
   l = 358,
   m = "fetchPlans"
)
public final class FetchPlansContinuation extends D7.c_2 {
   int index;
   Object result;
   int label;
   final RecipeNavigator this$0;

   public FetchPlansContinuation(RecipeNavigator this$0, C7.c_2<? super FetchPlansContinuation> continuation) {
      this.this$0 = this$0;
      super((C7.c_2)continuation);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters getRecipesFromIndex with this continuation. The saved state, not the 0, decides
      // where it continues.
      return this.this$0.getRecipesFromIndex(0, this);
   }
}
