/*
 * Coroutine body bound to an ad holder, a controller, an ad type and an ad unit id. Both invoke
 * routes call create, which copies those four values into a new instance, and then run
 * invokeSuspend on it with Unit. invokeSuspend rethrows a failed incoming result and otherwise
 * returns Unit without suspending.
 */
package ads.mediation;

import ads.mediation.AdState;
import ads.mediation.AdInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PrimaryBidAdapter adHolder;
   public final AdController controller;
   public final int adType;
   public final String adUnitId;

   public ReportSuccessCoroutine(PrimaryBidAdapter adHolder, AdController controller, int adType, String adUnitId, Continuation continuation) {
      super(2, continuation);
      this.adHolder = adHolder;
      this.controller = controller;
      this.adType = adType;
      this.adUnitId = adUnitId;
   }

   /**
    * The typed invoke and the Function2 bridge below differ only in that the bridge casts its
    * untyped arguments first; both go through create.
    */
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((ReportSuccessCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ReportSuccessCoroutine(adHolder, controller, adType, adUnitId, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ReportSuccessCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      if (adHolder.state.loadedAd != null) {
         AdState successType = AdState.OM_SUCCESS;
         AdInfo snapshot = controller.snapshot;
      }

      return Unit.INSTANCE;
   }


}
