/*
 * Callback handed the RecipeFirstSurveyAct once the survey screen is ready.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

public interface FirstSurveyCallback {
    void onSurveyReady(RecipeFirstSurveyAct activity);
}
