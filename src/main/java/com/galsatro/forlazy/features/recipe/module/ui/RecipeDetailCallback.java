/*
 * Callback taking a RecipeDetailAct once the detail screen is ready.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

public interface RecipeDetailCallback {
    void onDetailReady(RecipeDetailAct crop);
}
