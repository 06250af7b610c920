/*
 * Keeps the suspended state of getRecipesFromIndex on a RecipeNavigator, with index and label
 * saved across each suspension. On resume, invokeSuspend stores the delivered value and calls
 * getRecipesFromIndex again with this object.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.recipe.module.ui.RecipeCardDataController",
   f = "RecipeCardFragment.kt",
   l = 358,
   m = "fetchPlans"
)
public final class FetchPlansContinuation extends ContinuationImpl {
   int index;
   Object result;
   int label;
   final RecipeNavigator this$0;

   public FetchPlansContinuation(RecipeNavigator this$0, Continuation<? super FetchPlansContinuation> continuation) {
      super((Continuation)continuation);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters with 0 each time. The index kept in this object is separate from that argument.
      return this.this$0.getRecipesFromIndex(0, this);
   }
}
