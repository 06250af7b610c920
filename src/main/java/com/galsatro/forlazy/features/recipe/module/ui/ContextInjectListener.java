/*
 * Runs one of three setup routines for an activity once its context becomes available, chosen by
 * the branch number given at construction. Branches 0 and 1 cast the target to a specific activity
 * type and inject it at most once, guarded by that activity's injected flag. Any other branch
 * installs the AppCompat view factory and creates its delegate.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.galsatro.forlazy.features.train.ui.TrainResultActivity;
import com.galsatro.forlazy.features.train.ui.HiltRecipeModuleViewBindingActivity;
import com.galsatro.forlazy.features.train.ui.TrainHomeCallbacks;

public final class ContextInjectListener implements OnContextAvailableListener {
   public final int branch;
   public final AppCompatActivity target;

   public ContextInjectListener(AppCompatActivity activity, int branch) {
      this.branch = branch;
      this.target = activity;
   }

   private void injectRecipeHome() {
      RecipeHomeBaseActivity activity = (RecipeHomeBaseActivity)this.target;
      // The flag is set before the component call, so a second dispatch skips injection.
      if (!activity.injected) {
         activity.injected = true;
         ((HomeActCallback)activity.generatedComponent()).onHomeReady((RecipeHomeAct)activity);
      }
   }

   private void injectTrainResult() {
      HiltRecipeModuleViewBindingActivity activity = (HiltRecipeModuleViewBindingActivity)this.target;
      if (!activity.injected) {
         activity.injected = true;
         TrainHomeCallbacks injector = (TrainHomeCallbacks)activity.generatedComponent();
         TrainResultActivity resultActivity = (TrainResultActivity)activity;
         // fails fast on a null injector
         injector.getClass();
      }
   }

   private void initAppCompatDelegate() {
      AppCompatActivity activity = this.target;
      AppCompatDelegate delegate = activity.getDelegate();
      delegate.installViewFactory();
      // Consuming the state restored under the AppCompat key removes it, so a later call for that
      // key gets null. It is also null when nothing was saved.
      delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
   }

   @Override
   public final void onContextAvailable(Context context) {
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
