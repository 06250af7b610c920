/*
 * Injects an activity once its context becomes available, chosen by branch. Branch 0 treats the
 * target as a RecipePlanBaseActivity and hands it to the plan callback on its component. Any other
 * value treats the target as a TrainBaseActivity. Each path checks and sets that activity's
 * injected flag first, so repeated dispatches do nothing.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseBindingActivity;

import com.galsatro.forlazy.features.train.ui.TrainActionActivity;
import com.galsatro.forlazy.features.train.ui.TrainBaseActivity;

public final class RecipePlanInjectListener implements OnContextAvailableListener {
   public final BaseBindingActivity target;
   public final int branch;

   public RecipePlanInjectListener(BaseBindingActivity activity, int branch) {
      this.branch = branch;
      this.target = activity;
   }

   private void injectRecipePlan() {
      RecipePlanBaseActivity activity = (RecipePlanBaseActivity)this.target;
      if (!activity.injected) {
         activity.injected = true;
         ((PlanCallback)activity.generatedComponent()).onPlanReady((RecipePlanAct)activity);
      }
   }

   private void injectTrainAction() {
      TrainBaseActivity activity = (TrainBaseActivity)this.target;
      if (!activity.injected) {
         activity.injected = true;
         Object injector = activity.generatedComponent();
         TrainActionActivity actionActivity = (TrainActionActivity)activity;
         // fails fast on a null injector
         injector.getClass();
      }
   }

   @Override
   public final void onContextAvailable(Context context) {
      // The branch must match the target's real type, or the cast throws ClassCastException.
      switch(this.branch) {
      case 0:
         this.injectRecipePlan();
         break;
      default:
         this.injectTrainAction();
      }

   }
}
