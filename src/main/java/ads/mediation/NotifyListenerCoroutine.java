/*
 * Coroutine body that calls dispatch once on the controller's listener, if one is set when the
 * body runs. invoke and create each build a fresh instance bound to the same controller, so it can
 * be launched any number of times. It never suspends: a failed incoming result is rethrown, and
 * otherwise it returns Unit.
 */
package ads.mediation;

import ads.callback.AdStateListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyListenerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final AdController controller;

   public NotifyListenerCoroutine(AdController controller, Continuation continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return new NotifyListenerCoroutine(controller, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new NotifyListenerCoroutine(controller, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The listener is read when the body runs, not when it is built. Clearing
      // controller.listener beforehand, as a release in AdLoadController2.isExpired does,
      // therefore skips the dispatch.
      AdStateListener listener = controller.listener;
      if (listener != null) {
         listener.dispatch();
      }
      return Unit.INSTANCE;
   }
}
