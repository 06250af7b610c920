/*
 * Base class for recipe plan activities that connects each instance to its Hilt component. Its
 * constructor adds a RecipePlanInjectListener on branch 0, which injects the activity when its
 * context is ready. A lazily built component manager then serves generatedComponent, the Hilt view
 * model factory and the saved state holder that onCreate fetches and onDestroy clears. Here
 * onCreate is final, while subclasses may override onDestroy.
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

public abstract class RecipePlanBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
   public SavedStateHandleHolder savedStateHolder;
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards injection so that it runs at most once.
    */
   public boolean injected = false;

   public RecipePlanBaseActivity() {
      // registers the listener that injects this activity
      this.addOnContextAvailableListener(new RecipePlanInjectListener(this, 0));
   }

   /**
    * The volatile field and the second null check under componentLock ensure that only one manager
    * is built even if two threads call this at once. They also keep readers from seeing the
    * manager half built.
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
      // Hilt's activity factory wraps the default one, so injected view models can be created.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder stays null unless the application implements GeneratedComponentManager.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
         this.savedStateHolder = holder;
         if (holder.isInvalid()) {
            this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
