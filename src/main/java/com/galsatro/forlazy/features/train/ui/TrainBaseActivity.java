/*
 * Abstract base for view-binding activities that carry a Hilt activity component. The constructor
 * registers a RecipePlanInjectListener for when the context becomes available. generatedComponent
 * and the view model factory both go through a lazily created ActivityComponentManager. onCreate
 * and onDestroy set up and clear the SavedStateHandleHolder.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.galsatro.forlazy.features.recipe.module.ui.RecipePlanInjectListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TrainBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
    implements GeneratedComponentManager<Object> {

  /**
   * Set in onCreate only when the application is a GeneratedComponentManager. Otherwise it stays
   * null, which onDestroy checks before clearing.
   */
  public SavedStateHandleHolder fragmentComponentManager;

  public final Object componentLock = new Object();

  public volatile ActivityComponentManager activityComponent;

  public boolean injected = false;

  public TrainBaseActivity() {
    this.addOnContextAvailableListener(new RecipePlanInjectListener(this, 1));
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field makes the unlocked check see a fully built
    // manager, and componentLock ensures only one manager is created.
    if (activityComponent == null) {
      synchronized (componentLock) {
        if (activityComponent == null) {
          activityComponent = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponent;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only for a Hilt application, and extras are handed over only while it
    // reports itself invalid.
    if (getApplication() instanceof GeneratedComponentManager
        && (fragmentComponentManager = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      fragmentComponentManager.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (fragmentComponentManager != null) {
      fragmentComponentManager.clear();
    }
  }
}
