/*
 * Coroutine body that asks an AbstractAdRenderer to show its ad in a given container. When showAd
 * returns false, it reports ERROR_AD_SHOW_CALL through the BannerAdSession's onLoadError. The
 * renderer, context, container and session are fixed at construction, and create copies them into
 * a new instance for each run; both invoke overloads go through create. The body never suspends,
 * and a failed incoming result is rethrown before showAd is tried.
 */
package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

import ads.mediation.AdErrorCode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAdCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AbstractAdRenderer controller;
   public final Context context;
   public final BannerAdSession callback;
   public final ViewGroup container;

   public ShowAdCoroutine2(AbstractAdRenderer controller, Context context, ViewGroup container, BannerAdSession callback, Continuation continuation) {
      super(2, continuation);
      this.controller = controller;
      this.context = context;
      this.container = container;
      this.callback = callback;
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((ShowAdCoroutine2) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ShowAdCoroutine2(controller, context, container, callback, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ShowAdCoroutine2) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Only a false return is reported. An exception thrown by showAd is not caught here and
      // propagates out of the coroutine instead of reaching the session.
      if (!controller.showAd(context, container)) {
         callback.onLoadError(AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
      }

      return Unit.INSTANCE;
   }


}
