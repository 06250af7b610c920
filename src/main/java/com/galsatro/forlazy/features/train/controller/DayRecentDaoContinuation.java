/*
 * Saved state for one pending call of RecentActionController.getRecentActionDao: when the awaited
 * work completes, invokeSuspend stores the outcome and calls that function again with this object.
 */
package com.galsatro.forlazy.features.train.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Tells Kotlin's coroutine debug tooling which source function and line this suspension belongs
 * to.
 */
@DebugMetadata(
c = "com.galsatro.forlazy.features.train.controller.RecentActionController",
f = "RecentActionController.kt",
l = {14},
m = "getRecentActionDao"
)
public final class DayRecentDaoContinuation extends ContinuationImpl {
   Object result;
   int label;
   final RecentActionController controller;

   public DayRecentDaoContinuation(RecentActionController controller, Continuation<? super DayRecentDaoContinuation> completion) {
      // The caller's continuation, which ContinuationImpl resumes once getRecentActionDao returns
      // a final value instead of suspending.
      super((Continuation) completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Flags the call as a resumption so the suspend function reads the stored result
      this.label |= Integer.MIN_VALUE;
      return this.controller.getRecentActionDao(this);
   }
}
