/*
 * Callback taking a RecipePlanAct once the plan screen is ready.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

public interface PlanCallback {
    void onPlanReady(RecipePlanAct plan);
}
