/*
 * Holds the suspended state of setRecipeItem on a RecipeCardUiHelper: index, label and seven saved
 * objects survive each suspension. On resume, invokeSuspend records the delivered value and calls
 * setRecipeItem again with this object as its continuation.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

/**
 * The annotation ties this object to setRecipeItem and its source position for debuggers and stack
 * traces.
 */
@DebugMetadata(
   c = "com.galsatro.forlazy.features.recipe.module.ui.RecipeCardUiHelper",
   f = "RecipeCardFragment.kt",
   l = 133,
   m = "setRecipeItem"
)
public final class SetRecipeItemContinuation extends ContinuationImpl {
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
   final RecipeCardUiHelper this$0;

   public SetRecipeItemContinuation(RecipeCardUiHelper this$0, Continuation<? super SetRecipeItemContinuation> continuation) {
      super((Continuation)continuation);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.this$0.setRecipeItem(null, null, null, null, null, null, 0, null, this);
   }
}
