package com.galsatro.forlazy.features.recipe.module.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

/**
 * Base for the recipe home screen. It builds one component manager lazily and injects the activity
 * once.
 */
public abstract class RecipeHomeBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements t7.b_2 {
   public r7.f_2 savedStateHolder;
   public volatile r7.a_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public RecipeHomeBaseActivity() {
      // registers the listener that injects this activity
      this.p(new ContextInjectListener(this, 0));
   }

   public final r7.a_2 getComponentManager() {
      // Double-checked locking. The volatile field makes the manager built under the lock visible
      // to all threads, so only one is ever created.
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
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is set only when the application implements t7.b_2. Otherwise it stays null,
      // which onDestroy allows for.
      if (this.getApplication() instanceof t7.b_2) {
         r7.f_2 holder = this.getComponentManager().b();
         this.savedStateHolder = holder;
         if (holder.a()) {
            this.savedStateHolder.a = this.getDefaultViewModelCreationExtras();
         }

      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      r7.f_2 holder = this.savedStateHolder;
      if (holder != null) {
         // Drops the extras so the holder does not keep them after this activity.
         holder.a = null;
      }

   }
}
