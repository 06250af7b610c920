/*
 * Base class for recipe home activities that connects each instance to Hilt. The constructor
 * registers a listener that injects the activity once its context is ready. The component manager
 * is built lazily on first use and serves generatedComponent, the view model factory and the saved
 * state holder, which onCreate fetches and onDestroy clears.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RecipeHomeBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
   public SavedStateHandleHolder savedStateHolder;
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by the context listener the first time it injects, so injection happens at most once per
    * instance.
    */
   public boolean injected = false;

   public RecipeHomeBaseActivity() {
      // registers the listener that injects this activity
      this.addOnContextAvailableListener(new ContextInjectListener(this, 0));
   }

   /**
    * Uses double-checked locking. The volatile field makes the unlocked read see a fully built
    * manager, and the second check under the lock keeps two threads from creating two managers.
    */
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that Hilt can supply view models for this activity.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is set only when the application implements GeneratedComponentManager. Otherwise it stays null,
      // which onDestroy allows for.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
         this.savedStateHolder = holder;
         if (holder.isInvalid()) {
            this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
