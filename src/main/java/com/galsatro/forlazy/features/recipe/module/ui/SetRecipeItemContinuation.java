package com.galsatro.forlazy.features.recipe.module.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation for the suspended setRecipeItem. The state fields hold bindRecipeItem's values
 * across suspensions.
 */
@D7.e_2(
   c = "com.galsatro.forlazy.features.recipe.module.ui.RecipeCardUiHelper",
   f = "RecipeCardFragment.kt",
   l = 133,
   m = "setRecipeItem"
)
public final class SetRecipeItemContinuation extends D7.c_2 {
   int index;
   Object result;
   int label;
   Object state6;
   Object state1;
   Object state2;
   Object state0;
   Object state3;
   Object state5;
   Object state4;
   final RecipeCardViews this$0;

   public SetRecipeItemContinuation(RecipeCardViews this$0, C7.c_2<? super SetRecipeItemContinuation> continuation) {
      this.this$0 = this$0;
      super((C7.c_2)continuation);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Resumes bindRecipeItem with this continuation. On resume it reads the saved fields rather
      // than the null and 0 arguments.
      return this.this$0.bindRecipeItem(null, null, null, null, null, null, 0, null, this);
   }
}
