/*
 * Keeps the suspended state of showAdThenRun on a RecipeNavigator so that the call can stop and
 * later resume where it left off. On resume, invokeSuspend stores the delivered value and calls
 * showAdThenRun again with this object.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.galsatro.forlazy.features.recipe.module.ui.RecipeCardDataController",
   f = "RecipeCardFragment.kt",
   l = 390,
   m = "adCall"
)
public final class AdCallContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object state0;
   Object state1;
   final RecipeNavigator this$0;

   public AdCallContinuation(RecipeNavigator this$0, Continuation<? super AdCallContinuation> continuation) {
      super((Continuation)continuation);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      // Stores the value or failure that the awaited step produced, for showAdThenRun to read when
      // it is re-entered.
      this.result = $result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.this$0.showAdThenRun(null, null, this);
   }
}
