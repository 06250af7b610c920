/*
 * Callback taking a RecipeHomeAct once that screen is ready.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

public interface HomeActCallback {
    void onHomeReady(RecipeHomeAct activity);
}
