package com.galsatro.forlazy.features.recipe.module.ui;

import com.galsatro.forlazy.features.train.ui.TrainResultActivity;
import com.galsatro.forlazy.features.train.ui.TrainResultBaseActivity;
import com.galsatro.forlazy.features.train.ui.TrainResultInjector;

/**
 * Runs one setup action on its target when a() is called. The branch fixed at construction picks
 * which one.
 */
public final class ContextInjectListener implements c.b_2 {
   public final int branch;
   public final f.c_2 target;

   public ContextInjectListener(f.c_2 activity, int branch) {
      this.branch = branch;
      this.target = activity;
   }

   private void injectRecipeHome() {
      RecipeHomeBaseActivity activity = (RecipeHomeBaseActivity)this.target;
      // The injected flag limits injection to once per activity, even if a() is called again.
      if (!activity.injected) {
         activity.injected = true;
         ((HomeActCallback)activity.g()).onHomeReady((RecipeHomeAct)activity);
      }
   }

   private void injectTrainResult() {
      TrainResultBaseActivity activity = (TrainResultBaseActivity)this.target;
      if (!activity.injected) {
         activity.injected = true;
         TrainResultInjector injector = (TrainResultInjector)activity.g();
         TrainResultActivity resultActivity = (TrainResultActivity)activity;
         // fails fast on a null injector
         injector.getClass();
      }
   }

   private void initAppCompatDelegate() {
      f.c_2 activity = this.target;
      f.e_2 delegate = activity.u();
      delegate.g();
      activity.w_2.b.a("androidx:appcompat");
      delegate.j();
   }

   @Override
   public final void a() {
      // Branches 0 and 1 cast the target, so it must be the matching activity type. Any other
      // value runs the appcompat setup.
      switch(this.branch) {
      case 0:
         this.injectRecipeHome();
         break;
      case 1:
         this.injectTrainResult();
         break;
      default:
         this.initAppCompatDelegate();
      }

   }
}
