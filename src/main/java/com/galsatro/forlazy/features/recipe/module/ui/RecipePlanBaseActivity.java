package com.galsatro.forlazy.features.recipe.module.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

/**
 * Base for the recipe plan screen. It shares one lazily built component manager and injects the
 * activity once.
 */
public abstract class RecipePlanBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {
   public r7.f_2 savedStateHolder;
   public volatile r7.a_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public RecipePlanBaseActivity() {
      // registers the listener that injects this activity
      this.p(new RecipePlanInjectListener(this, 0));
   }

   public final r7.a_2 getComponentManager() {
      // Double-checked locking on componentLock. The volatile field ensures only one manager is
      // ever created.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new r7.a_2(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object g() {
      return this.getComponentManager().g();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return q7.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder stays null unless the application implements t7.b_2.
      if (this.getApplication() instanceof t7.b_2) {
         r7.f_2 holder = this.getComponentManager().b();
         this.savedStateHolder = holder;
         if (holder.a()) {
            this.savedStateHolder.a = this.getDefaultViewModelCreationExtras();
         }

      }
   }

   /**
    * Subclasses may override this, but they must call super so the holder's extras are cleared.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      r7.f_2 holder = this.savedStateHolder;
      if (holder != null) {
         holder.a = null;
      }

   }
}
