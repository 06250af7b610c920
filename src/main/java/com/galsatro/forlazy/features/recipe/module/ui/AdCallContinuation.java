package com.galsatro.forlazy.features.recipe.module.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation for the suspended adCall. The state fields keep its values across a suspension.
 */
@D7.e_2(
   c = "com.galsatro.forlazy.features.recipe.module.ui.RecipeCardDataController",
   f = "RecipeCardFragment.kt",
   l = 390,
   m = "adCall"
)
public final class AdCallContinuation extends D7.c_2 {
   Object result;
   int label;
   Object state0;
   Object state1;
   final RecipeNavigator this$0;

   public AdCallContinuation(RecipeNavigator this$0, C7.c_2<? super AdCallContinuation> continuation) {
      this.this$0 = this$0;
      super((C7.c_2)continuation);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Resumes showAdThenRun with this continuation. On resume the saved fields carry the state,
      // not these arguments.
      return this.this$0.showAdThenRun(null, null, this);
   }
}
