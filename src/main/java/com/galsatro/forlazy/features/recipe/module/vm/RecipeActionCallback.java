/*
 * Callback pair signalling that recipe data is ready or has failed to load.
 */
package com.galsatro.forlazy.features.recipe.module.vm;

public interface RecipeActionCallback {
   void onDataReady();
   void onDataError();

}
